/*
 * Holds a header's two strings, an o1.e_2 value and a mode, and on invoke forwards them with the
 * composer to one of three header functions picked by kind. The first constructor always fixes the
 * ScreenHeader branch; the second takes the kind explicitly.
 */
package app.support2;

import kotlin.Unit;

public final class DispatchAction implements ee.e_2 {
    public final int kind;
    public final String first;
    public final String second;
    public final o1.e_2 navigator;
    public final int mode;

    public DispatchAction(int mode, String first, String second, o1.e_2 navigator) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.navigator = navigator;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        p0.q_2 composer = (p0.q_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Sets the lowest bit of mode before p0.d_2.c0, so mode 6 becomes 7 while mode 7
                // stays 7.
                RegistrationScreensKt.EmptyStateMessage(p0.d_2.c0(this.mode | 1), this.first, this.second, this.navigator, composer);
                break;
            case 1:
                app.ui2.AppUiHelpers.ScreenHeader(p0.d_2.c0(this.mode | 1), this.first, this.second, this.navigator, composer);
                break;
            default:
                app.support.ChatIcons.IconHeader(p0.d_2.c0(this.mode | 1), this.first, this.second, this.navigator, composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the same values in a different order, plus kind: 0 routes to EmptyStateMessage, 1 to
     * ScreenHeader and any other value to IconHeader.
     */
    public DispatchAction(o1.e_2 navigator, String first, String second, int mode, int kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.first = first;
        this.second = second;
        this.mode = mode;
    }
}
