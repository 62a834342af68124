/*
 * Receives a picked image Uri. When one arrives, it builds an ImagePayloadPreparer from the
 * context, both state holders and onPicked, then hands it to pe.b0_2.v with the captured scope.
 * The two constructors take the same parameter types in a different order, and that order alone
 * fixes mode: target before context gives mode 1, context before target gives mode 0. The mode
 * also picks which ImagePayloadPreparer constructor invoke uses.
 */
package app.support2;

import android.content.Context;
import android.net.Uri;

import kotlin.Unit;

public final class ImagePickCallback implements ee.c_2 {
   public final p0.v0_2 target;
   public final Context context;
   public final p0.v0_2 state;
   public final ee.c_2 onPicked;
   public final ue.e_2 scope;
   public final int mode;

   public ImagePickCallback(ue.e_2 scope, p0.v0_2 target, Context context, p0.v0_2 state, ee.c_2 onPicked) {
      this.mode = 1;
      this.scope = scope;
      this.target = target;
      this.context = context;
      this.state = state;
      this.onPicked = onPicked;
   }

   public ImagePickCallback(ue.e_2 scope, Context context, p0.v0_2 target, p0.v0_2 state, ee.c_2 onPicked) {
      this.mode = 0;
      this.scope = scope;
      this.context = context;
      this.target = target;
      this.state = state;
      this.onPicked = onPicked;
   }

   @Override
   public final Object invoke(Object picked) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      Uri uri = (Uri)picked;
      switch(mode) {
      case 0:
         // A null Uri starts nothing, and the call still returns Unit.
         if (uri != null) {
            ImagePayloadPreparer preparer = new ImagePayloadPreparer(this.context, uri, this.target, this.state, this.onPicked, null, 1);
            pe.b0_2.v(this.scope, null, null, preparer, 3);
         }

         return result;
      default:
         if (uri != null) {
            ImagePayloadPreparer preparer = new ImagePayloadPreparer(this.target, this.context, uri, this.state, this.onPicked, null);
            pe.b0_2.v(this.scope, null, null, preparer, 3);
         }

         return result;
      }
   }
}
