/*
 * Handles a send press on the support screen by one of three paths. A creator's text goes straight
 * to onSend. A non-creator who cannot send gets a short toast saying the creator's information is
 * protected. Otherwise sendingState turns true, a target id is taken from the user or else from
 * the current thread, and a LoadMessagesTask that fills userState may be started. threadState,
 * userState and loadingState are read at invoke time, not at construction.
 */
package app.support2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.dorletia.madaflixapp.data.SupportThread;
import com.dorletia.madaflixapp.data.SupportUser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class SupportMessageSendAction implements Function0 {
   public final boolean isCreator;
   public final Function1 onSend;
   public final String text;
   public final boolean canSend;
   public final Context context;
   public final SupportUser user;
   public final boolean hasId;
   public final CoroutineScope scope;
   public final MutableState sendingState;
   public final boolean isAdminView;
   public final MutableState threadState;
   public final MutableState userState;
   public final MutableState loadingState;
   public final MutableState errorState;

   public SupportMessageSendAction(boolean isCreator, Function1 onSend, String text, boolean canSend, Context context, SupportUser user, boolean hasId, CoroutineScope scope, MutableState sendingState, boolean isAdminView, MutableState threadState, MutableState userState, MutableState loadingState, MutableState errorState) {
      this.isCreator = isCreator;
      this.onSend = onSend;
      this.text = text;
      this.canSend = canSend;
      this.context = context;
      this.user = user;
      this.hasId = hasId;
      this.scope = scope;
      this.sendingState = sendingState;
      this.isAdminView = isAdminView;
      this.threadState = threadState;
      this.userState = userState;
      this.loadingState = loadingState;
      this.errorState = errorState;
   }

   @Override
   public final Object invoke() {
      if (this.isCreator) {
         this.onSend.invoke(this.text);
      } else if (!this.canSend) {
         Toast.makeText(this.context, "Les informations du cr\u00e9ateur sont prot\u00e9g\u00e9es.", 0).show();
      } else {
         // sendingState turns true before any check on the target id and is not cleared here, even
         // when no task starts.
         this.sendingState.setValue(Boolean.TRUE);
         SupportUser currentUser = this.user;
         String id;
         if (currentUser != null) {
            id = currentUser.getId();
         } else {
            id = null;
         }

         // targetId starts empty, so every path below leaves it non-null.
         String targetId = "";
         if (id == null) {
            id = "";
         }

         if (me.p_2.B0(id)) {
            // No user id available: fall back to the id stored on the current thread
            State thread = this.threadState;
            String threadId;
            // The admin view takes the thread's admin id and the other view its user id. A null
            // thread or a null id leaves targetId empty.
            if (this.isAdminView) {
               SupportThread value = (SupportThread) thread.getValue();
               if (value != null) {
                  threadId = value.getAdminId();
               } else {
                  threadId = null;
               }
               if (threadId != null) {
                  targetId = threadId;
               }
            } else {
               SupportThread value = (SupportThread) thread.getValue();
               if (value != null) {
                  threadId = value.getUserId();
               } else {
                  threadId = null;
               }
               if (threadId != null) {
                  targetId = threadId;
               }
            }
         } else {
            targetId = id;
         }

         // A task starts only when hasId is true, B0 fails for targetId, userState is still null
         // and loadingState is false. For example, with hasId true, targetId u7, no loaded user
         // and loading false, exactly one task is created for u7.
         if (this.hasId && !me.p_2.B0(targetId)) {
            MutableState userState = this.userState;
            if (userState.getValue() == null) {
               MutableState loading = this.loadingState;
               if (!(Boolean) loading.getValue()) {
                  LoadMessagesTask task = new LoadMessagesTask(loading, this.errorState, targetId, userState, null);
                  pe.b0_2.v(this.scope, null, null, task, 3);
               }
            }
         }
      }

      return Unit.INSTANCE;
   }
}
