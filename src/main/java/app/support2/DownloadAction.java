/*
 * Starts an update through AuthViewModel.launchUpdate when invoked, reading the current
 * UpdateGateState from stateRef at that moment rather than at construction. Mode 0 passes true as
 * the last argument, and every other mode passes false.
 */
package app.support2;

import app.update.AuthViewModel;
import app.update.UpdateGateState;

import kotlin.Unit;

public final class DownloadAction implements ee.a_2 {
   public final AuthViewModel downloader;
   public final e.i_2 item;
   public final p0.v0_2 stateRef;
   public final int mode;

   public DownloadAction(AuthViewModel downloader, e.i_2 item, p0.v0_2 stateRef, int mode) {
      this.mode = mode;
      this.downloader = downloader;
      this.item = item;
      this.stateRef = stateRef;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         AuthViewModel viewModel = this.downloader;
         // With a null view model the action does nothing but return Unit, and stateRef is not
         // read.
         if (viewModel != null) {
            UpdateGateState info = (UpdateGateState)this.stateRef.getValue();
            e.i_2 launcher = this.item;
            viewModel.launchUpdate(info, launcher, true);
         }

         return Unit.INSTANCE;
      }
      default: {
         AuthViewModel viewModel = this.downloader;
         if (viewModel != null) {
            UpdateGateState info = (UpdateGateState)this.stateRef.getValue();
            e.i_2 launcher = this.item;
            viewModel.launchUpdate(info, launcher, false);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
