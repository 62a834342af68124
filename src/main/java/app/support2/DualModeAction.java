/*
 * Packs the arguments for one of two panel calls so they can be replayed later with a composer.
 * The constructor that takes an int first sets variant 1 and forwards to
 * AccountStrings.AccountPanel. The constructor that takes a callback first sets variant 0 and
 * forwards to UnitsKt.CategoryPanel. Both constructors fill the same loosely typed fields, so each
 * branch casts them back to the types its own constructor stored.
 */
package app.support2;

import account.AccountStrings;
import categories.UnitsKt;
import app.series.CategoriesViewModel;

import kotlin.Unit;

public final class DualModeAction implements ee.e_2 {
    public final int variant;
    public final int id;
    public final rd.f actionA;
    public final ee.c_2 callbackW;
    public final ee.a_2 actionX;
    public final rd.f actionB;
    public final int count;
    /**
     * This field holds the third action under variant 1 and the CategoriesViewModel under variant
     * 0; only variant tells which.
     */
    public final Object actionC;
    public final b1.q_2 modifier;

    public DualModeAction(int id, ee.e_2 content, ee.c_2 callback, ee.a_2 action, ee.a_2 secondAction, int count, ee.a_2 thirdAction, b1.q_2 modifier, int flags) {
        this.variant = 1;
        this.id = id;
        this.actionA = content;
        this.callbackW = callback;
        this.actionX = action;
        this.actionB = secondAction;
        this.count = count;
        this.actionC = thirdAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The constructor that ran fixes variant: 0 for the callback-first constructor, 1 for the
        // int-first one.
        switch (this.variant) {
            case 0:
                {
                    p0.q_2 composer = (p0.q_2) composerArg;
                    ((Integer) flagsArg).getClass();
                    // The argument order differs from the field order. callbackW goes first, and
                    // actionA and actionB are cast back to ee.c_2, matching what the variant-0
                    // constructor stored.
                    UnitsKt.CategoryPanel(this.callbackW, (ee.c_2) this.actionA, this.actionX, (ee.c_2) this.actionB, this.id, this.count, this.modifier, (CategoriesViewModel) this.actionC, composer, p0.d_2.c0(14155777));
                    break;
                }
            default:
                {
                    p0.q_2 composer = (p0.q_2) composerArg;
                    ((Integer) flagsArg).getClass();
                    // actionA and actionB are cast back to ee.e_2 and ee.a_2, the types the
                    // int-first constructor accepted as content and secondAction.
                    AccountStrings.AccountPanel(this.id, (ee.e_2) this.actionA, this.callbackW, this.actionX, (ee.a_2) this.actionB, this.count, (ee.a_2) this.actionC, this.modifier, composer, p0.d_2.c0(12583297));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    public DualModeAction(ee.c_2 callback, ee.c_2 firstCallback, ee.a_2 action, ee.c_2 secondCallback, int id, int count, b1.q_2 modifier, CategoriesViewModel viewModel, int flags) {
        this.variant = 0;
        this.callbackW = callback;
        this.actionA = firstCallback;
        this.actionX = action;
        this.actionB = secondCallback;
        this.id = id;
        this.count = count;
        this.modifier = modifier;
        this.actionC = viewModel;
    }
}
