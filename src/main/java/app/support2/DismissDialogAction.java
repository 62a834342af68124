/*
 * Hides the dialog owned by the given CategoriesViewModel by calling setDialogVisible(false).
 * Every kind does the same, so the kind value does not change the effect.
 */
package app.support2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
   public final int kind;
   public final app.series.CategoriesViewModel dialogState;

   public DismissDialogAction(app.series.CategoriesViewModel dialogState, int kind) {
      this.kind = kind;
      this.dialogState = dialogState;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            this.dialogState.setDialogVisible(false);
            break;
         }
         default: {
            this.dialogState.setDialogVisible(false);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
