/*
 * Runs one state change when invoked. Mode 0 and modes above 1 store value into target. Mode 1
 * treats value as a download id, may update that download, and then clears target to null.
 */
package app.support2;

import app.download2.DownloadHelper;
import app.download2.DownloadItem;
import app.download2.MoveState;

import kotlin.Unit;

public final class StateSetter implements ee.a_2 {
   public final p0.v0_2 target;
   public final String value;
   public final int mode;

   public StateSetter(String value, p0.v0_2 target, int mode) {
      this.mode = mode;
      this.value = value;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      p0.v0_2 state = this.target;
      String id = this.value;
      switch(mode) {
      case 0:
         state.setValue(id);
         return result;
      case 1:
         DownloadHelper helper = DownloadHelper.INSTANCE;
         DownloadItem item = DownloadHelper.findDownload(id);
         // Only downloads that are not currently being moved get updated.
         if (item != null && item.publicMoveStatus != MoveState.MOVING) {
            DownloadHelper.updateDownload(id, new IndexedAction(9));
         }

         state.setValue(null);
         return result;
      default:
         state.setValue(id);
         return result;
      }
   }
}
