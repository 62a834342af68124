/*
 * Replays a call to ComposeHelpers.InfoRow with three strings and a long when invoked with a
 * composer and an Integer, forwarding the stored defaults value unchanged.
 */
package app.support2;

import app.ui.ComposeHelpers;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class ParamsLambda implements e_2 {

        public final String text;

        public final String secondText;

        public final long  number;

        public final String thirdText;

        public final int  changed;

        public final int  defaults;

        public ParamsLambda(String text, String secondText, long number, String thirdText, int changed, int defaults) {
            this.text = text;
            this.secondText = secondText;
            this.number = number;
            this.thirdText = thirdText;
            this.changed = changed;
            this.defaults = defaults;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            int changed= this.changed;
            // Only changed is adjusted: its lowest bit is set before d_2.c0, so 2 becomes 3, while
            // defaults goes through as given.
            int changedFlags=d_2.c0(changed|1);
            int defaults=this.defaults;
            ComposeHelpers.InfoRow(this.text, this.secondText, this.number, this.thirdText, composer, changedFlags, defaults);
            return Unit.INSTANCE;
        }
    }
