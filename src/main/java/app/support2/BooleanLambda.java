/*
 * Stores a flag, an int and a b1.q_2, and when invoked with a composer and an Integer passes them
 * to ErrorMessageKt.showError with d_2.c0(1) as the last argument; the Integer's value is not
 * used.
 */
package app.support2;

import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class BooleanLambda implements e_2 {

         public final boolean flag;

        public final int value;

        public final b1.q_2 modifier;

        public BooleanLambda(boolean flag, int value, b1.q_2 modifier, int changed) {
            this.flag = flag;
            this.value = value;
            this.modifier = modifier;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            int changedFlags=d_2.c0(1);
            ErrorMessageKt.showError(this.flag, this.value, this.modifier, composer, changedFlags);
            return Unit.INSTANCE;
        }
    }
