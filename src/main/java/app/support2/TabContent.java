/*
 * Defers one of five FormReset screens, each given the pager state and the two callbacks. Mode 0
 * shows FormSectionScreen, 1 shows FormListScreen, 2 shows FormEditorScreen, 3 shows
 * FormPreviewScreen, and any other value shows FormSummaryScreen.
 */
package app.support2;

import app.support.FormReset;

import kotlin.Unit;

public final class TabContent implements ee.e_2 {
   public final int mode;
   public final b1.q_2 pagerState;
   public final ee.a_2 onPage;
   public final ee.c_2 onSelect;

   /**
    * defaultFlags is not stored; every branch passes p0.d_2.c0(385) as the flags, whatever
    * invoke's second argument holds.
    */
   public TabContent(b1.q_2 pagerState, ee.a_2 onPage, ee.c_2 onSelect, int defaultFlags, int mode) {
      this.mode = mode;
      this.pagerState = pagerState;
      this.onPage = onPage;
      this.onSelect = onSelect;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1) {
      // Adding a screen needs a new case here, since any mode above 3 already falls through to
      // FormSummaryScreen.
      int mode=this.mode;
      p0.q_2 composer = (p0.q_2)arg0;
      int updatedFlags;
      switch (mode){
         case 0:
            updatedFlags=p0.d_2.c0(385);
            FormReset.FormSectionScreen(this.pagerState, this.onPage, this.onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
      
         case 1:
            updatedFlags=p0.d_2.c0(385);
            FormReset.FormListScreen(this.pagerState, this.onPage, this.onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
         
         case 2:
            updatedFlags=p0.d_2.c0(385);
            FormReset.FormEditorScreen(this.pagerState, this.onPage, this.onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
         
         case 3:
            updatedFlags=p0.d_2.c0(385);
            FormReset.FormPreviewScreen(this.pagerState, this.onPage, this.onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
         
         default:
            updatedFlags=p0.d_2.c0(385);
            FormReset.FormSummaryScreen(this.pagerState, this.onPage, this.onSelect, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
