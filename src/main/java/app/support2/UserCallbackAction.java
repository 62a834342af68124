/*
 * Passes its captured user to the callback when invoked and returns Unit. Every kind, including
 * unlisted values, runs the same call. Because it is typed as Function0<Unit>, invoke returns Unit
 * directly rather than Object.
 */
package app.support2;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserCallbackAction implements Function0<Unit> {
   public final int kind;
   public final Function1 callback;
   public final ZentetiaUser user;

   public UserCallbackAction(Function1 callback, ZentetiaUser user, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.user = user;
   }

   @Override
   public final Unit invoke() {
      switch (this.kind) {
         case 0: {
            this.callback.invoke(this.user);
            break;
         }
         case 1: {
            this.callback.invoke(this.user);
            break;
         }
         case 2: {
            this.callback.invoke(this.user);
            break;
         }
         case 3: {
            this.callback.invoke(this.user);
            break;
         }
         default: {
            this.callback.invoke(this.user);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
