/*
 * Draws a button tied to a v0_2 state when invoked with a composer and an int flag.
 */
package app.support2;

import ee.e_2;
import kotlin.Unit;
import p0.q_2;
import p0.v0_2;

public final class ComposeLambda implements e_2 {

        public final v0_2 state;

        public ComposeLambda(v0_2 mutableState) {
            this.state = mutableState;
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            q_2 composer = (q_2) obj;
            // Only composer.P() runs when the flag's low two bits equal 2 and composer.C() is
            // true. For example, flag 2 with C() true draws nothing, while flag 3 or 0 goes on to
            // the else branch.
            if (!((((Number) obj2).intValue() & 3) != 2 || !composer.C())) {
                composer.P();
            } else {
                composer.V(1309495624);
                Object remembered = composer.L();
                // The click lambda is created only when L() returns p0.l_2.a and is then stored
                // with f0, so later calls reuse the same instance.
                if (remembered == p0.l_2.a) {
                    remembered = new ResetStateLambda(5, (p0.MutableState) this.state);
                    composer.f0(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
               
                b1.q_2 modifier  = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(b1.n_2.a, 1.0f), 12, 10);
             
                m0.v4_2.m(onClick, modifier, false, c0.e_2.b(16), null, null, null, SettingKeys.buttonLabel, composer, 805306422, 500);
           
            }
            return Unit.INSTANCE;
        }
    }
