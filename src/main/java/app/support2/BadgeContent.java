/*
 * Defers one of three composables behind a single invoke. Modes 0 and 1 show
 * RegistrationRequestScreen with the two click callbacks, mode 3 draws the chat row's notification
 * badge from muted, color and highlighted, and any other mode shows AppUiHelpers.OpenFolderDialog.
 * The callback branches pass the result of p0.d_2.c0(1) as their flags, whatever invoke's second
 * argument holds.
 */
package app.support2;

import app.ui2.AppUiHelpers;

import kotlin.Unit;

public final class BadgeContent implements ee.e_2 {
   public final int mode;
   public final ee.a_2 onClick;
   public final ee.a_2 onLongClick;

   /**
    * Set only by the badge constructor; instances built by the first constructor keep false, 0 and
    * false here.
    */
   public boolean muted;
   public long color;
   public boolean highlighted;

   public BadgeContent(ee.a_2 onClick, ee.a_2 onLongClick, int defaultFlags, int mode) {
      this.mode = mode;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   /** ChatRowItem's badge (mode 3): its bell, crossed out when [muted], in [color], bold when [highlighted]. */
   public BadgeContent(boolean muted, long color, boolean highlighted) {
      this(null, null, 0, 3);
      this.muted = muted;
      this.color = color;
      this.highlighted = highlighted;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode=this.mode;
      p0.q_2 composer=(p0.q_2)composerArg;
      switch (mode){
         case 0: {
         int updatedFlags=p0.d_2.c0(1);
         RegistrationScreens.RegistrationRequestScreen(this.onClick, this.onLongClick, composer, updatedFlags);
         return Unit.INSTANCE;
         }
         case 1: {
         int updatedFlags=p0.d_2.c0(1);
         RegistrationScreens.RegistrationRequestScreen(this.onClick, this.onLongClick, composer, updatedFlags);
         return Unit.INSTANCE;
         }
         case 3: {
         // No flags value is passed on this path, unlike the callback branches.
         ChatRowLambdas.notificationBadge(this.muted, this.color, this.highlighted, composer);
         return Unit.INSTANCE;
         }
         default: {
         int updatedFlags=p0.d_2.c0(1);
         AppUiHelpers.OpenFolderDialog(this.onClick, this.onLongClick, composer, updatedFlags);
         return Unit.INSTANCE;
         }
      }
   }
}
