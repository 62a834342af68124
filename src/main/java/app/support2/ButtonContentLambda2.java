/*
 * Renders a download slot whose body depends on kind and on the item. The constructor taking
 * (item, content) sets kind 0 and the one taking (content, item) sets kind 1, so argument order
 * alone picks the branch. Kind 0 passes content to m0.v4_2.b with a fixed label when there is no
 * item, and shows the item's download actions otherwise. Kind 1 passes content to m0.v4_2.n with a
 * label built from the item.
 */
package app.support2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda2 implements Function2 {
   public final int kind;
   public final Function0 content;
   public final app.download2.DownloadItem item;

   public ButtonContentLambda2(Function0 content, app.download2.DownloadItem item) {
      this.kind = 1;
      this.content = content;
      this.item = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            p0.q_2 composer = (p0.q_2) composerArg;
            // When the low two bits of changed equal 2 and composer.C() is true, only composer.P()
            // runs and nothing else is emitted in this pass.
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else if (this.item == null) {
               // Each branch opens with composer.V and its own key and closes with
               // composer.p(false), keeping the two alternatives paired.
               composer.V(-564367221);
               androidx.compose.foundation.shape.RoundedCornerShape shape = c0.e_2.b(18);
               b1.q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0F), 50);
               x0.a_2 label = ScreenComposables.downloadButtonContent;
               m0.v4_2.b(this.content, modifier, false, shape, null, null, null, null, label, composer, 805306416, 500);
               composer.p(false);
            } else {
               composer.V(1367280095);
               app.ui2.AppUiHelpers.DownloadActions(this.item, true, null, null, false, composer, 48, 28);
               composer.p(false);
            }
            return Unit.INSTANCE;
         }
         default: {
            p0.q_2 composer = (p0.q_2) composerArg;
            if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
               composer.P();
            } else {
               b1.q_2 modifier = androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0F);
               // The label is built by x0.f.c around a ComposeContentLambda of kind 5 holding the
               // item, so kind 1 uses the item as label data.
               x0.a_2 label = x0.f.c(2116428766, new com.dorletia.madaflixapp.moviebox.ComposeContentLambda(5, this.item), composer);
               m0.v4_2.n(this.content, modifier, false, null, null, null, label, composer, 805306416, 508);
            }
            return Unit.INSTANCE;
         }
      }
   }

   public ButtonContentLambda2(app.download2.DownloadItem item, Function0 content) {
      this.kind = 0;
      this.item = item;
      this.content = content;
   }
}
