/*
 * On each invoke, builds one task from the four states and the context and passes it with the
 * scope to pe.b0_2.v. Kind 0 builds a ProfileLoadCoroutine and every other kind a
 * SupportInitializer. Both receive the same arguments in the same order, so the states must be
 * supplied in the order those tasks read them.
 */
package app.support2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineLaunchAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final MutableState stateOne;
   public final MutableState stateTwo;
   public final MutableState stateThree;
   public final MutableState stateFour;
   public final Context context;

   public CoroutineLaunchAction(CoroutineScope scope, MutableState stateOne, MutableState stateTwo, MutableState stateThree, MutableState stateFour, Context context, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.stateOne = stateOne;
      this.stateTwo = stateTwo;
      this.stateThree = stateThree;
      this.stateFour = stateFour;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // A new task object is made per invoke, so repeated presses each hand a separate body
            // to pe.b0_2.v; nothing in this class checks for one already running.
            ProfileLoadCoroutine task = new ProfileLoadCoroutine(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.context, null);
            pe.b0_2.v(this.scope, null, null, task, 3);
            break;
         }
         default: {
            SupportInitializer task = new SupportInitializer(this.stateOne, this.stateTwo, this.stateThree, this.stateFour, this.context, null);
            pe.b0_2.v(this.scope, null, null, task, 3);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
