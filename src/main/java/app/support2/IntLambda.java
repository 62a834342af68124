/*
 * Holds five ints and, when invoked with a composer and an Integer, passes them to
 * AdminUsersUpdater.update with d_2.c0(1) as the flag argument.
 */
package app.support2;

import app.support.AdminUsersUpdater;
import ee.e_2;
import kotlin.Unit;
import p0.d_2;
import p0.q_2;

public final class IntLambda implements e_2 {

        public final int firstValue;

        public final int secondValue;

        public final int thirdValue;

        public final int fourthValue;

        public final int  fifthValue;

        public IntLambda(int firstValue, int secondValue, int thirdValue, int fourthValue, int fifthValue, int changed) {
            this.firstValue = firstValue;
            this.secondValue = secondValue;
            this.thirdValue = thirdValue;
            this.fourthValue = fourthValue;
            this.fifthValue = fifthValue;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            ((Integer) obj2).getClass();
            int changedFlags=d_2.c0(1);
            // The fields go out in exactly the order the constructor received them, first to
            // fifth, so swapping them changes which value update sees where.
            AdminUsersUpdater.update(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, composer, changedFlags);
            return Unit.INSTANCE;
        }
    }
