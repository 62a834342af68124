/*
 * On invoke, builds a SupportListLoader from two callbacks, two flags, a text and thirteen states,
 * and hands it to b0_2.v together with the stored scope. Each invoke creates a fresh loader, so
 * repeated calls produce separate loaders that share the same state objects.
 */
package app.support2;

import ee.a_2;
import ee.c_2;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import p0.v0_2;
import pe.b0_2;
import ue.e_2;

public final class LaunchAction implements a_2 {

        /**
         * Typed as ue.e_2, not the two-argument ee.e_2 that the other classes here implement.
         */
        public final e_2 scope;

        public final c_2 callback;

        public final boolean flag;

        public final String text;

        public final boolean secondFlag;

        public final v0_2 firstState;

        public final v0_2 secondState;

        public final v0_2 thirdState;

        public final v0_2 fourthState;

        public final v0_2 fifthState;

        public final v0_2 sixthState;
        public final v0_2 seventhState;
        public final v0_2 eighthState;
        public final v0_2 ninthState;
        public final v0_2 tenthState;
        public final c_2 secondCallback;
        public final v0_2 eleventhState;
        public final v0_2 twelfthState;
        public final v0_2 thirteenthState;

        public LaunchAction(e_2 scope, c_2 callback, boolean flag, String text, boolean secondFlag, v0_2 firstState, v0_2 secondState, v0_2 thirdState, v0_2 fourthState, v0_2 fifthState, v0_2 sixthState, v0_2 seventhState, v0_2 eighthState, v0_2 ninthState, v0_2 tenthState, c_2 secondCallback, v0_2 eleventhState, v0_2 twelfthState, v0_2 thirteenthState) {
            this.scope = scope;
            this.callback = callback;
            this.flag = flag;
            this.text = text;
            this.secondFlag = secondFlag;
            this.firstState = firstState;
            this.secondState = secondState;
            this.thirdState = thirdState;
            this.fourthState = fourthState;
            this.fifthState = fifthState;
            this.sixthState = sixthState;
            this.seventhState = seventhState;
            this.eighthState = eighthState;
            this.ninthState = ninthState;
            this.tenthState = tenthState;
            this.secondCallback = secondCallback;
            this.eleventhState = eleventhState;
            this.twelfthState = twelfthState;
            this.thirteenthState = thirteenthState;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final Object invoke() {
            // Arguments are positional: the states go in first-to-thirteenth order, with
            // secondCallback between the tenth and eleventh, so any change here must follow the
            // loader's parameter order. Each v0_2 must also be a MutableState and each c_2 a
            // Function1, or the casts throw ClassCastException before anything is passed on.
            SupportListLoader supportList = new SupportListLoader((Function1) this.callback, this.flag, this.text, this.secondFlag, (MutableState) this.firstState, (MutableState) this.secondState, (MutableState) this.thirdState, (MutableState) this.fourthState, (MutableState) this.fifthState, (MutableState) this.sixthState, (MutableState) this.seventhState, (MutableState) this.eighthState, (MutableState) this.ninthState, (MutableState) this.tenthState, (Function1) this.secondCallback, (MutableState) this.eleventhState, (MutableState) this.twelfthState, (MutableState) this.thirteenthState, null);

            e_2 scope = this.scope;
            // The two nulls and the 3 are fixed; only supportList and the scope vary between
            // calls.
            b0_2.v(scope, null, null, supportList, 3);
            return Unit.INSTANCE;
        }
    }
