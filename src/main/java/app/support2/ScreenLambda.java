/*
 * Stores a text, two flags, three actions and a b1.q_2. When invoked with a composer and an
 * Integer, it passes them in that order to AccountStrings.showScreen from app.support.
 */
package app.support2;

import app.support.AccountStrings;
import ee.a_2;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class ScreenLambda implements e_2 {

        public final String text;

        public final boolean flag;

        public final boolean secondFlag;

        public final a_2 firstAction;

        public final a_2 secondAction;

        public final a_2 thirdAction;

        public final b1.q_2 modifier;

        public ScreenLambda(String text, boolean flag, boolean secondFlag, a_2 firstAction, a_2 secondAction, a_2 thirdAction, b1.q_2 modifier, int changed) {
            this.text = text;
            this.flag = flag;
            this.secondFlag = secondFlag;
            this.firstAction = firstAction;
            this.secondAction = secondAction;
            this.thirdAction = thirdAction;
            this.modifier = modifier;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            // The flag value is fixed at d_2.c0(1). The constructor's changed value is not kept,
            // and the Integer argument is only checked by the cast above.
            int changedFlags = d_2.c0(1);
            AccountStrings.showScreen(this.text, this.flag, this.secondFlag, this.firstAction, this.secondAction, this.thirdAction, this.modifier, composer, changedFlags);
            return Unit.INSTANCE;
        }
    }
