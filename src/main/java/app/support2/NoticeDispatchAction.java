/*
 * Starts an AppCoroutineTask for one list item when invoked, passing the item, callback and state
 * and handing the task with the scope to pe.b0_2.v. Kind 0 treats item as an announcement and uses
 * task mode 19. Any other kind treats it as a series notice and uses mode 21.
 */
package app.support2;

import androidx.compose.runtime.MutableState;

import com.dorletia.madaflixapp.data.KingAnnouncementItem;
import com.dorletia.madaflixapp.data.KingSeriesNoticeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoticeDispatchAction implements Function0 {
   public final int kind;
   public final ue.e_2 scope;
   public final Object item;
   public final Function1 callback;
   public final MutableState state;

   public NoticeDispatchAction(ue.e_2 scope, Object item, Function1 callback, MutableState state, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.item = item;
      this.callback = callback;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            // item is stored as Object, so a mismatch between kind and item type shows up only as
            // a ClassCastException at invoke time.
            KingAnnouncementItem announcement = (KingAnnouncementItem) this.item;
            MutableState state = this.state;
            Function1 callback = this.callback;
            app.coroutine.tasks.AppCoroutineTask task = new app.coroutine.tasks.AppCoroutineTask(announcement, callback, state, null, 19);
            pe.b0_2.v(this.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
         default: {
            KingSeriesNoticeItem notice = (KingSeriesNoticeItem) this.item;
            MutableState state = this.state;
            Function1 callback = this.callback;
            app.coroutine.tasks.AppCoroutineTask task = new app.coroutine.tasks.AppCoroutineTask(notice, callback, state, null, 21);
            pe.b0_2.v(this.scope, null, null, task, 3);
            return Unit.INSTANCE;
         }
      }
   }
}
