/*
 * Carries a title, a body and a b1.q_2 value into one of three UI functions chosen by mode: 0
 * draws AdminUsersUpdater.LabeledValue, 1 draws AppUiHelpers.InfoCard, and any other value draws
 * ComposeHelpers.InfoChip, each with the same argument order.
 */
package app.support2;

import app.admin.AdminUsersUpdater;
import app.ui.ComposeHelpers;
import app.ui2.AppUiHelpers;

import kotlin.Unit;

public final class MessageLambda implements ee.e_2 {
    public final int mode;
    public final String title;
    public final String body;
    public final b1.q_2 state;

    public MessageLambda(String str, String str2, b1.q_2 modifier, int i10, int i11) {
        // Mode is the constructor's last argument, so new MessageLambda(a, b, m, 0, 2) draws an
        // InfoChip.
        this.mode = i11;
        this.title = str;
        this.body = str2;
        this.state = modifier;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        // Both casts run before the switch, so a wrong first argument or a null second argument
        // throws for every mode.
        p0.q_2 composer = (p0.q_2) obj;
        ((Number) obj2).intValue();
        switch (i10) {
            case 0:
                AdminUsersUpdater.LabeledValue(this.title, this.body, this.state, composer, p0.d_2.c0(7));
                break;
            case 1:
                AppUiHelpers.InfoCard(this.title, this.body, this.state, composer, p0.d_2.c0(7));
                break;
            default:
                ComposeHelpers.InfoChip(this.title, this.body, this.state, composer, p0.d_2.c0(7));
                break;
        }
        return Unit.INSTANCE;
    }
}
