/*
 * Writes data tied to one user into a single state when invoked. Kinds 0 and 1 store the List that
 * b_2.J returns for the user's id. Any other kind stores the user object itself, so the type of
 * the state's value depends on kind.
 */
package app.support2;

import androidx.compose.runtime.MutableState;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UserDataLoadAction implements Function0 {
   public final int kind;
   public final ZentetiaUser user;
   public final MutableState state;

   public UserDataLoadAction(ZentetiaUser user, MutableState state, int kind) {
      this.kind = kind;
      this.user = user;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            List list = android.support.v4.media.session.b_2.J(this.user.getId());
            this.state.setValue(list);
            return Unit.INSTANCE;
         }
         case 1: {
            List list = android.support.v4.media.session.b_2.J(this.user.getId());
            this.state.setValue(list);
            return Unit.INSTANCE;
         }
         default:
            this.state.setValue(this.user);
            return Unit.INSTANCE;
      }
   }
}
