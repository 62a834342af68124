/*
 * Holds the inputs for one of two UI calls, and the constructor used decides which: the
 * ZentetiaUser constructor sets mode 1 and later draws ComposeHelpers.ProfileHeader, while the
 * boolean-first constructor sets mode 0 and draws ComposeHelpers.SettingsScreen. target and state
 * are typed Object so that both shapes fit, and invoke casts them back according to mode. Those
 * casts line up because each constructor fixes mode to match what it stored.
 */
package app.support2;

import app.ui.ComposeHelpers;

import com.dorletia.madaflixapp.data.ZentetiaUser;

import kotlin.Unit;

public final class UserActionLambda implements ee.e_2 {
    public final int mode;
    public final boolean flag;
    public final Object target;
    public final ee.a_2 onFirst;
    public final ee.a_2 onSecond;
    public final Object state;

    public UserActionLambda(ZentetiaUser zentetiaUser, boolean z5, ee.a_2 aVar, ee.a_2 aVar2, ee.a_2 aVar3, int i10) {
        // Sets mode 1 regardless of i10, so the user, flag and three callbacks are later read by
        // the ProfileHeader branch.
        this.mode = 1;
        this.target = zentetiaUser;
        this.flag = z5;
        this.onFirst = aVar;
        this.onSecond = aVar2;
        this.state = aVar3;
    }

    @Override // ee.e_2
    public final Object invoke(Object obj, Object obj2) {
        int i10 = this.mode;
        p0.q_2 composer = (p0.q_2) obj;
        ((Number) obj2).intValue();
        // Mode 0 casts target to ee.c_2 and state to b1.q_2; mode 1 casts target to ZentetiaUser
        // and state to ee.a_2, matching what the two constructors store.
        switch (i10) {
            case 0:
                ComposeHelpers.SettingsScreen(this.flag, (ee.c_2) this.target, this.onFirst, this.onSecond, (b1.q_2) this.state, composer, p0.d_2.c0(24625));
                break;
            default:
                ComposeHelpers.ProfileHeader((ZentetiaUser) this.target, this.flag, this.onFirst, this.onSecond, (ee.a_2) this.state, composer, p0.d_2.c0(1));
                break;
        }
        return Unit.INSTANCE;
    }

    public UserActionLambda(boolean z5, ee.c_2 kVar, ee.a_2 aVar, ee.a_2 aVar2, b1.q_2 modifier, int i10) {
        // Sets mode 0 regardless of i10, so kVar and modifier, held in target and state, are later
        // read by the SettingsScreen branch.
        this.mode = 0;
        this.flag = z5;
        this.target = kVar;
        this.onFirst = aVar;
        this.onSecond = aVar2;
        this.state = modifier;
    }
}
