/*
 * Draws the special home action bar as a deferred composable call: the constructor captures the
 * home state, five callbacks and a flags value, and invoke later forwards them with the composer
 * it receives to ChatIcons.SpecialHomeActionBar. Every mode takes the same route, so mode has no
 * effect on what is drawn.
 */
package app.support2;

import app.series.SpecialHomeUiState;
import app.support.ChatIcons;

import kotlin.Unit;

public final class ActionBarContent2 implements ee.e_2 {
   public final int mode;
   public final SpecialHomeUiState config;
   public final ee.a_2 onBack;
   public final ee.c_2 onTitle;
   public final ee.a_2 onAction;
   public final ee.c_2 onMenu;
   public final ee.c_2 onRefresh;
   public final int flags;

   public ActionBarContent2(SpecialHomeUiState config, ee.a_2 onBack, ee.c_2 onTitle, ee.a_2 onAction, ee.c_2 onMenu, ee.c_2 onRefresh, int flags, int mode) {
      this.mode = mode;
      this.config = config;
      this.onBack = onBack;
      this.onTitle = onTitle;
      this.onAction = onAction;
      this.onMenu = onMenu;
      this.onRefresh = onRefresh;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int mode=this.mode;
      p0.q_2 composer = (p0.q_2)arg0;
      int updatedFlags;
      switch (mode){
         case 0:
         // The low bit is forced on before p0.d_2.c0: flags 6 reaches the call as 7, and flags 7
         // stays 7.
         updatedFlags=p0.d_2.c0(this.flags | 1);
         ChatIcons.SpecialHomeActionBar(this.config, this.onBack, this.onTitle, this.onAction, this.onMenu, this.onRefresh, composer, updatedFlags);
         return Unit.INSTANCE;
         default:
         updatedFlags=p0.d_2.c0(this.flags | 1);
         ChatIcons.SpecialHomeActionBar(this.config, this.onBack, this.onTitle, this.onAction, this.onMenu, this.onRefresh, composer, updatedFlags);
         return Unit.INSTANCE;
      }

   }
}
