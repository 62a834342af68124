/*
 * Starts work for one support thread when invoked. It builds a SessionLoader from the enabled
 * flag, the context, the thread id and six states, then hands it with the scope to pe.b0_2.v. Kind
 * 0 passes mode 0 and every other kind passes 1. All other arguments are identical, so the mode
 * alone is what differs between the two loaders.
 */
package app.support2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchTaskAction implements Function0 {
   public final int kind;
   public final CoroutineScope scope;
   public final boolean isEnabled;
   public final Context context;
   public final String threadId;
   public final MutableState threadState;
   public final MutableState messagesState;
   public final MutableState loadingState;
   public final MutableState errorState;
   public final MutableState selectedState;
   public final MutableState unreadState;

   public LaunchTaskAction(CoroutineScope scope, boolean isEnabled, Context context, String threadId, MutableState threadState, MutableState messagesState, MutableState loadingState, MutableState errorState, MutableState selectedState, MutableState unreadState, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.isEnabled = isEnabled;
      this.context = context;
      this.threadId = threadId;
      this.threadState = threadState;
      this.messagesState = messagesState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.selectedState = selectedState;
      this.unreadState = unreadState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // Each invoke makes a new loader, but the six MutableState objects are the same across
            // runs, so successive loaders write into the same states.
            SessionLoader loader = new SessionLoader(this.isEnabled, this.context, this.threadId, this.threadState, this.messagesState, this.loadingState, this.errorState, this.selectedState, this.unreadState, null, 0);
            pe.b0_2.v(this.scope, null, null, loader, 3);
            break;
         }
         default: {
            SessionLoader loader = new SessionLoader(this.isEnabled, this.context, this.threadId, this.threadState, this.messagesState, this.loadingState, this.errorState, this.selectedState, this.unreadState, null, 1);
            pe.b0_2.v(this.scope, null, null, loader, 3);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
