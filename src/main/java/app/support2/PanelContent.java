/*
 * Defers a picker panel's content to invoke, which receives the composer and a changed bit set and
 * branches on mode. Mode 0 and the default branch each build a button whose click action is a
 * remembered DateSelectionAction made from state, onChange and label. The two branches differ in
 * the composer group key, the action's last argument and the button content. Mode 2 hands the
 * whole object, with the composer and the changed bits, to PanelContents.render.
 */
package app.support2;

import app.ui3.AppIcons;
import kotlin.Unit;

/**
 * Renders one of two picker buttons. Mode 0 uses the app icon content, any other mode uses the
 * settings content. Mode 2 is ScaffoldContentLambda's panel (its 20-argument form, PanelContents).
 */
public final class PanelContent implements ee.e_2 {
   public final int mode;
   /**
    * Used only by the button branches; the mode 2 constructor leaves these three null.
    */
   public final m0.o3 state;
   public final ee.c_2 onChange;
   public final p0.v0_2 label;
   /**
    * This field and the nineteen after it are filled only by the mode 2 constructor; the
    * four-argument constructor sets them to null or false.
    */
   public final events.EventStream events;
   public final androidx.compose.runtime.MutableState focusState;
   public final kotlin.jvm.functions.Function1 onClick;
   public final boolean isDark;
   public final androidx.compose.runtime.MutableState hintState;
   public final String title;
   public final androidx.compose.runtime.MutableState modeState;
   public final boolean isRound;
   public final androidx.compose.runtime.MutableState focusedState;
   public final androidx.compose.runtime.MutableState pressedState;
   public final androidx.compose.runtime.MutableState hoveredState;
   public final androidx.compose.runtime.MutableState dragState;
   public final androidx.compose.runtime.MutableState offsetState;
   public final androidx.compose.runtime.MutableState sizeState;
   public final kotlin.jvm.functions.Function1 onValueChange;
   public final boolean isActive;
   public final androidx.compose.runtime.MutableState countState;
   public final androidx.compose.runtime.MutableState progressState;
   public final androidx.compose.runtime.MutableState colorState;
   public final androidx.compose.runtime.MutableState shapeState;

   /**
    * The caller picks the mode: 0 selects AppIcons.BUTTON_CONTENT, and any value other than 0 or 2
    * selects SettingSpecs.BUTTON_CONTENT.
    */
   public PanelContent(m0.o3 state, ee.c_2 onChange, p0.v0_2 label, int mode) {
      this.mode = mode;
      this.state = state;
      this.onChange = onChange;
      this.label = label;
      this.events = null;
      this.focusState = null;
      this.onClick = null;
      this.isDark = false;
      this.hintState = null;
      this.title = null;
      this.modeState = null;
      this.isRound = false;
      this.focusedState = null;
      this.pressedState = null;
      this.hoveredState = null;
      this.dragState = null;
      this.offsetState = null;
      this.sizeState = null;
      this.onValueChange = null;
      this.isActive = false;
      this.countState = null;
      this.progressState = null;
      this.colorState = null;
      this.shapeState = null;
   }

   /** The panel ScaffoldContentLambda builds (mode 2). */
   public PanelContent(events.EventStream events, androidx.compose.runtime.MutableState focusState, kotlin.jvm.functions.Function1 onClick, boolean isDark, androidx.compose.runtime.MutableState hintState, String title, androidx.compose.runtime.MutableState modeState, boolean isRound, androidx.compose.runtime.MutableState focusedState, androidx.compose.runtime.MutableState pressedState, androidx.compose.runtime.MutableState hoveredState, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState sizeState, kotlin.jvm.functions.Function1 onValueChange, boolean isActive, androidx.compose.runtime.MutableState countState, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState colorState, androidx.compose.runtime.MutableState shapeState) {
      // The mode is fixed to 2 here, so invoke always routes to PanelContents.render, and the
      // button fields stay null.
      this.mode = 2;
      this.state = null;
      this.onChange = null;
      this.label = null;
      this.events = events;
      this.focusState = focusState;
      this.onClick = onClick;
      this.isDark = isDark;
      this.hintState = hintState;
      this.title = title;
      this.modeState = modeState;
      this.isRound = isRound;
      this.focusedState = focusedState;
      this.pressedState = pressedState;
      this.hoveredState = hoveredState;
      this.dragState = dragState;
      this.offsetState = offsetState;
      this.sizeState = sizeState;
      this.onValueChange = onValueChange;
      this.isActive = isActive;
      this.countState = countState;
      this.progressState = progressState;
      this.colorState = colorState;
      this.shapeState = shapeState;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      int mode=this.mode;
      p0.q_2 composer=(p0.q_2)arg0;
      int changed=((Number)arg1).intValue();
      switch (mode){
         case 0:
         // The button is skipped only when the low two bits of changed equal 2 and composer.C()
         // returns true; in that case composer.P() runs instead. Changed 6 gives 6 & 3 = 2 and can
         // take the skip, while changed 3 gives 3 and always builds the button.
         if ((changed & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            composer.V(-977688795);
            // Both composer.f calls run even when the first returns true, because | does not
            // short-circuit.
            boolean stateChanged = composer.f(this.state);
            boolean invalid = stateChanged | composer.f(this.onChange);
            // composer.L() supplies the stored value; when it equals p0.l_2.a, a new action is
            // built and stored through composer.f0.
            Object remembered = composer.L();
            // Recreates the click action only when its inputs changed.
            if (invalid || remembered == p0.l_2.a) {
               remembered = new DateSelectionAction(this.state, this.onChange, this.label, 0);
               composer.f0(remembered);
            }

            ee.a_2 onClick = (ee.a_2)remembered;
            composer.p(false);
            // The button gets the cached onClick, AppIcons.BUTTON_CONTENT and the fixed numbers
            // 805306368 and 510; the remaining arguments are null or false.
            m0.v4_2.n(onClick, null, false, null, null, null, AppIcons.BUTTON_CONTENT, composer, 805306368, 510);
         }

         return Unit.INSTANCE;

         case 2:
         // The changed bits are passed on as received, so the skip check of the button branches
         // does not apply here.
         PanelContents.render(this, composer, changed);
         return Unit.INSTANCE;

         default:
         if ((changed & 3) == 2 && composer.C()) {
            composer.P();
         } else {
            // This branch differs from mode 0 only in this key, the 1 passed to
            // DateSelectionAction and SettingSpecs.BUTTON_CONTENT.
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
