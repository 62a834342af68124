/*
 * Captures a user, two flags, an m0.k7_2 value and four actions. When invoked with a composer and
 * an Integer, it forwards them in constructor order to LabeledText.showDetails from app.support.
 */
package app.support2;

import app.support.LabeledText;
import com.dorletia.madaflixapp.data.ZentetiaUser;
import ee.a_2;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class ContentLambda implements e_2 {

        public final ZentetiaUser user;

        public final boolean flag;

        public final m0.k7_2 componentState;

        public final a_2 firstAction;

        public final a_2 secondAction;

        public final a_2 thirdAction;

        public final boolean  secondFlag;

        public final a_2 fourthAction;

        public final int changed;

        /**
         * changed is kept so that it can be passed on, adjusted, each time invoke runs.
         */
        public ContentLambda(ZentetiaUser zentetiaUser, boolean flag, m0.k7_2 componentState, a_2 firstAction, a_2 secondAction, a_2 thirdAction, boolean secondFlag, a_2 fourthAction, int changed) {
            this.user = zentetiaUser;
            this.flag = flag;
            this.componentState = componentState;
            this.firstAction = firstAction;
            this.secondAction = secondAction;
            this.thirdAction = thirdAction;
            this.secondFlag = secondFlag;
            this.fourthAction = fourthAction;
            this.changed = changed;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            int changed= this.changed;
            // The stored changed value has its lowest bit set before going through d_2.c0, so
            // changed 6 becomes 7 and 7 stays 7. The Integer argument checked above is not folded
            // in.
            int changedFlags=d_2.c0(changed|1);
           
            LabeledText.showDetails(this.user, this.flag, this.componentState, this.firstAction, this.secondAction, this.thirdAction, this.secondFlag, this.fourthAction, composer, changedFlags);
            
            return Unit.INSTANCE;
        }
    }
