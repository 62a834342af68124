/*
 * Zero-argument callback that writes one value into a single MutableState, with caseIndex choosing
 * the value. The value is null, Boolean.FALSE or TRUE, the Integer 0, an increment of the current
 * number, or one of the strings "register", "anonymous_support", "login", "main", "device_info"
 * and "". Several indices write the same value, so changing one case does not affect a look-alike.
 * Only case 15 reads the state before writing.
 */
package app.support2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import p0.MutableState;

public final class ResetStateLambda implements Function0 {
    public final int caseIndex;
    public final MutableState state;

    public ResetStateLambda(int caseIndex, MutableState state) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Grouped by result: null for 0, 13, 17, 21–24, 27 and 28; FALSE for 10, 14, 19, 20, 25
        // and 26; TRUE for 11, 16 and 18; "anonymous_support" for 2 and 4; "login" for 3 and 5;
        // "main" for 6 and 7.
        switch(this.caseIndex) {
            case 0: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue("register");
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue("anonymous_support");
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue("login");
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue("anonymous_support");
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue("login");
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue("main");
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue("main");
                return Unit.INSTANCE;
            }
            case 8: {
                // Autoboxed to Integer 0, the kind of value case 15 can later read and increment.
                this.state.setValue(0);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue("device_info");
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue("");
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                // Reads the current value as a Number, so the state must already hold one: null
                // throws NullPointerException and a String throws ClassCastException. Example: 4
                // becomes 5, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                this.state.setValue(Integer.valueOf(((Number)this.state.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 18: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 19: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 22: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 23: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 24: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 25: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 26: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 27: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 28: {
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0–28, negatives included, lands here and writes the empty
            // string, the same as case 12.
            default: {
                this.state.setValue("");
                return Unit.INSTANCE;
            }
        }
    }
}
