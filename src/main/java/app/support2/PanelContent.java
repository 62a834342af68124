package app.support2;

import app.ui3.AppIcons;
import kotlin.Unit;

/**
 * Renders one of two picker buttons. Mode 0 uses the app icon content, any other mode uses the
 * settings content.
 */
public final class PanelContent implements ee.e_2 {
   public final int mode;
   public final m0.o3 state;
   public final ee.c_2 onChange;
   public final p0.v0_2 label;

   public PanelContent(m0.o3 state, ee.c_2 onChange, p0.v0_2 label, int mode) {
      this.mode = mode;
      this.state = state;
      this.onChange = onChange;
      this.label = label;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int mode=this.mode;
      p0.q_2 composer=(p0.q_2)arg0;
      int changed=((Number)arg1).intValue();
      switch (mode){
         case 0:
         // Skips the call when the changed bits report no change and the composer can skip.
         if ((changed & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            composer.V(-977688795);
            boolean stateChanged = composer.f(this.state);
            // Both checks run on purpose so each input is recorded with the composer, even when
            // the first one already invalidates the click action.
            boolean invalid = stateChanged | composer.f(this.onChange);
            Object remembered = composer.L();
            // Recreates the click action only when its inputs changed.
            if (invalid || remembered == p0.l_2.a) {
               remembered = new DateSelectionAction(this.state, this.onChange, this.label, 0);
               composer.f0(remembered);
            }

            ee.a_2 onClick = (ee.a_2)remembered;
            composer.p(false);
            m0.v4_2.n(onClick, null, false, null, null, null, AppIcons.BUTTON_CONTENT, composer, 805306368, 510);
         }

         return Unit.INSTANCE;
      
         default:
         if ((changed & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            composer.V(136091593);
            boolean stateChanged = composer.f(this.state);
            boolean invalid = stateChanged | composer.f(this.onChange);
            Object remembered = composer.L();
            if (invalid || remembered == p0.l_2.a) {
               remembered = new DateSelectionAction(this.state, this.onChange, this.label, 1);
               composer.f0(remembered);
            }

            ee.a_2 onClick = (ee.a_2)remembered;
            composer.p(false);
            m0.v4_2.n(onClick, null, false, null, null, null, SettingSpecs.BUTTON_CONTENT, composer, 805306368, 510);
         }

         return Unit.INSTANCE;
      }
   }
}
