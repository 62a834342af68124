/*
 * Returns the starting holder for one slot chosen by index, each made by p0.d_2.Q with the same
 * policy p0.p0_2.z. Most indexes yield false or an empty string. Index 6 gives mg, 19 gives info,
 * 23 gives all and 24 gives true. Indexes 12 and 13 get the shared sd.x_2.u value, and 14 and 15
 * get null. Index 16 differs: it clears DownloadHelper.currentItemState with j(null) and returns
 * Unit rather than a holder.
 */
package app.support2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultStateProvider implements Function0 {
   public final int index;

   public DefaultStateProvider(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      // sd.x_2.u is used only by indexes 12 and 13.
      sd.x_2 emptyCollection = sd.x_2.u;
      switch (index) {
         case 0:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 1:
            return p0.d_2.Q("", p0.p0_2.z);
         case 2:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 3:
            return p0.d_2.Q("", p0.p0_2.z);
         case 4:
            return p0.d_2.Q("", p0.p0_2.z);
         case 5:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 6:
            return p0.d_2.Q("mg", p0.p0_2.z);
         case 7:
            return p0.d_2.Q("", p0.p0_2.z);
         case 8:
            return p0.d_2.Q("", p0.p0_2.z);
         case 9:
            return p0.d_2.Q("", p0.p0_2.z);
         case 10:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 11:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 12:
            return p0.d_2.Q(emptyCollection, p0.p0_2.z);
         case 13:
            return p0.d_2.Q(emptyCollection, p0.p0_2.z);
         case 14:
            return p0.d_2.Q(null, p0.p0_2.z);
         case 15:
            return p0.d_2.Q(null, p0.p0_2.z);
         case 16: {
            app.download2.DownloadHelper helper = app.download2.DownloadHelper.INSTANCE;
            app.download2.DownloadHelper.currentItemState.j(null);
            return Unit.INSTANCE;
         }
         case 17:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 18:
            return p0.d_2.Q("", p0.p0_2.z);
         case 19:
            return p0.d_2.Q("info", p0.p0_2.z);
         case 20:
            return p0.d_2.Q("", p0.p0_2.z);
         case 21:
            return p0.d_2.Q("", p0.p0_2.z);
         case 22:
            return p0.d_2.Q("", p0.p0_2.z);
         case 23:
            return p0.d_2.Q("all", p0.p0_2.z);
         case 24:
            return p0.d_2.Q(Boolean.TRUE, p0.p0_2.z);
         case 25:
            return p0.d_2.Q("", p0.p0_2.z);
         case 26:
            return p0.d_2.Q("", p0.p0_2.z);
         case 27:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         case 28:
            return p0.d_2.Q(Boolean.FALSE, p0.p0_2.z);
         // Any index above 28 or below 0 lands here and gets an empty string holder, like most
         // text slots.
         default:
            return p0.d_2.Q("", p0.p0_2.z);
      }
   }
}
