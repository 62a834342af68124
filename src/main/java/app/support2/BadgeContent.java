package app.support2;

import app.ui2.AppUiHelpers;

import kotlin.Unit;

/**
 * Modes 0 and 1 render the same registration screen. Any other mode opens the folder dialog.
 */
public final class BadgeContent implements ee.e_2 {
   public final int mode;
   public final ee.a_2 onClick;
   public final ee.a_2 onLongClick;

   public BadgeContent(ee.a_2 onClick, ee.a_2 onLongClick, int defaultFlags, int mode) {
      this.mode = mode;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int mode=this.mode;
      p0.q_2 composer=(p0.q_2)composerArg;
      switch (mode){
         case 0: {
         // Fixed flags of 1 are used regardless of the caller's changed bits.
         int updatedFlags=p0.d_2.c0(1);
         RegistrationScreens.RegistrationRequestScreen(this.onClick, this.onLongClick, composer, updatedFlags);
         return Unit.INSTANCE;
         }
         case 1: {
         int updatedFlags=p0.d_2.c0(1);
         RegistrationScreens.RegistrationRequestScreen(this.onClick, this.onLongClick, composer, updatedFlags);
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
