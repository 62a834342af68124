/*
 * Wraps four render calls behind one two-argument invoke. The constructor fixes the branch, the
 * captured object and the flag. Each call casts the first argument to p0.q_2, computes an int with
 * p0.d_2.c0, passes flag, captured, composer and that int to the chosen renderer, and returns
 * Unit.
 */
package app.support2;

import app.account.AccountStrings;
import app.support.LabeledText;
import app.ui.ComposeHelpers;
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse;
import kotlin.Unit;

public final class ActionLambda implements ee.e_2 {
    public final int branch;
    public final Object captured;
    public final boolean flag;

    /**
     * unusedA is dropped. Only branch, flag and captured are kept for invoke.
     */
    public ActionLambda(boolean flag, Object captured, int unusedA, int branch) {
        this.branch = branch;
        this.flag = flag;
        this.captured = captured;
    }

    /**
     * Ignores its first argument and always selects branch 1. The captured value must therefore be
     * a String for ErrorMessageHelper.showError.
     */
    public ActionLambda(int unusedBranch, String captured, boolean flag) {
        this.branch = 1;
        this.captured = captured;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case casts captured to its own type, so a branch built with the wrong kind of
        // object throws ClassCastException here.
        switch (this.branch) {
            case 0: {
                p0.q_2 c = (p0.q_2) composer;
                int c2 = p0.d_2.c0(1);
                LabeledText.render(this.flag, (AdminUsernameCheckResponse) this.captured, c, c2);
                break;
            }
            case 1: {
                p0.q_2 c = (p0.q_2) composer;
                int c2 = p0.d_2.c0(1);
                ErrorMessageHelper.showError((String) this.captured, this.flag, c, c2);
                break;
            }
            case 2: {
                p0.q_2 c = (p0.q_2) composer;
                int c2 = p0.d_2.c0(1);
                ComposeHelpers.ThemePreview(this.flag, (ee.c_2) this.captured, c, c2);
                break;
            }
            // Every branch value other than 0, 1 and 2 ends up here, and it passes c0(49) where
            // the other cases pass c0(1).
            default: {
                p0.q_2 c = (p0.q_2) composer;
                int c2 = p0.d_2.c0(49);
                AccountStrings.renderAccountLabel(this.flag, (b1.q_2) this.captured, c, c2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
