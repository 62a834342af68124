/*
 * Adapts one stored no-argument action into a two-argument callable that picks one of four UI
 * functions by mode and passes each of them the action and the composer. The first argument must
 * be a p0.q_2 and the second a non-null Number, or the cast or unboxing throws before any drawing.
 * The three-int constructor takes mode from its last argument, while the two-int constructor fixes
 * mode at 3, which lands in the default branch.
 */
package app.support2;

import app.support.AccountStrings;
import app.player.ui.PlayerSlots;
import app.units.UnitsKt;

import kotlin.Unit;

public final class ActionDispatcher implements ee.e_2 {
    public final int mode;
    public final ee.a_2 action;

    public ActionDispatcher(ee.a_2 aVar, int i10) {
        this.mode = 3;
        // reads PlayerSlots.content so that class is initialized
        x0.a_2 slot = PlayerSlots.content;
        this.action = aVar;
    }

    public ActionDispatcher(ee.a_2 aVar, int i10, int i11) {
        this.mode = i11;
        this.action = aVar;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        ee.a_2 aVar = this.action;
        Unit unit = Unit.INSTANCE;
        // Modes 0, 1 and 2 each pick their own branch; 3 and every other value, negatives
        // included, reach SecondaryActionButton, so the two-int constructor always draws that
        // button.
        switch (i10) {
            case 0:
                p0.q_2 composer = (p0.q_2) obj;
                ((Number) obj2).intValue();
                ErrorMessageHelper.ErrorMessage(aVar, composer, p0.d_2.c0(7));
                break;
            case 1:
                p0.q_2 composer2 = (p0.q_2) obj;
                ((Number) obj2).intValue();
                UnitsKt.ActionContent(aVar, composer2, p0.d_2.c0(1));
                break;
            case 2:
                p0.q_2 composer3 = (p0.q_2) obj;
                ((Number) obj2).intValue();
                AccountStrings.PrimaryActionButton(aVar, composer3, p0.d_2.c0(7));
                break;
            default:
                x0.a_2 slot = PlayerSlots.content;
                p0.q_2 composer4 = (p0.q_2) obj;
                ((Number) obj2).intValue();
                AccountStrings.SecondaryActionButton(aVar, composer4, p0.d_2.c0(439));
                break;
        }
        return Unit.INSTANCE;
    }
}
