/*
 * Renders one user row by calling DiagnosticStrings.UserItem with the user, its select and delete
 * callbacks, and the changed bits ORed with 1 and passed through p0.d_2.c0. Every kind makes the
 * same call, so the kind value does not change what is drawn. The changed argument given to invoke
 * is not used.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UserActionLambda2 implements Function2 {
   public final int kind;
   public final ZentetiaUser user;
   public final Function1 onSelect;
   public final Function1 onDelete;
   public final int changedBits;

   public UserActionLambda2(ZentetiaUser user, Function1 onSelect, Function1 onDelete, int changedBits, int kind) {
      this.kind = kind;
      this.user = user;
      this.onSelect = onSelect;
      this.onDelete = onDelete;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The composer is cast before the switch, so a wrong composer type fails the same way for
      // every kind.
      int kind = this.kind;
      p0.q_2 composer = (p0.q_2) composerArg;
      switch (kind) {
         case 0: {
            int flags = p0.d_2.c0(this.changedBits | 1);
            work.state.DiagnosticStrings.UserItem(this.user, this.onSelect, this.onDelete, composer, flags);
            break;
         }
         case 1: {
            int flags = p0.d_2.c0(this.changedBits | 1);
            work.state.DiagnosticStrings.UserItem(this.user, this.onSelect, this.onDelete, composer, flags);
            break;
         }
         case 2: {
            int flags = p0.d_2.c0(this.changedBits | 1);
            work.state.DiagnosticStrings.UserItem(this.user, this.onSelect, this.onDelete, composer, flags);
            break;
         }
         default: {
            int flags = p0.d_2.c0(this.changedBits | 1);
            work.state.DiagnosticStrings.UserItem(this.user, this.onSelect, this.onDelete, composer, flags);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
