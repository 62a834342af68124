/*
 * Draws a toggle through one of two ToggleContent functions with the same parameter shape
 * (boolean, x0.a_2, composer, int): mode 0 picks the AccountStrings one, and any other mode picks
 * the SettingsIcons one.
 */
package app.support2;

import app.support.AccountStrings;
import app.settings.SettingsIcons;

import kotlin.Unit;

public final class ToggleLambda implements ee.e_2 {
    public final int mode;
    public final boolean enabled;
    public final x0.a_2 stateHolder;

    public ToggleLambda(boolean z5, x0.a_2 composableSlot, int i10, int i11) {
        // Mode is the constructor's last argument; the int before it is not stored.
        this.mode = i11;
        this.enabled = z5;
        this.stateHolder = composableSlot;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                p0.q_2 composer = (p0.q_2) obj;
                ((Number) obj2).intValue();
                // Both branches pass the same value from p0.d_2.c0(49), so the two modes differ
                // only in which function is called.
                AccountStrings.ToggleContent(this.enabled, this.stateHolder, composer, p0.d_2.c0(49));
                break;
            default:
                p0.q_2 composer2 = (p0.q_2) obj;
                ((Number) obj2).intValue();
                SettingsIcons.ToggleContent(this.enabled, this.stateHolder, composer2, p0.d_2.c0(49));
                break;
        }
        return Unit.INSTANCE;
    }
}
