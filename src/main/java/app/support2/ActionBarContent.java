/*
 * A two-argument callback that forwards its seven stored fields to sf.g_2.f, passing its first
 * argument as the p0.q_2 composer, and then returns Unit.
 */
package app.support2;

import kotlin.Unit;

public final class ActionBarContent implements ee.e_2 {
    public final p8.c_2 item;
    public final boolean offline;
    public final ee.a_2 onPrimary;
    public final ee.a_2 onSecondary;
    public final boolean canOpen;
    public final int changed;
    public final int extraFlags;

    public ActionBarContent(p8.c_2 item, boolean offline, ee.a_2 onPrimary, ee.a_2 onSecondary, boolean canOpen,
            int changed, int extraFlags) {
        this.item = item;
        this.offline = offline;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.canOpen = canOpen;
        this.changed = changed;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        ((Integer) obj2).getClass();
        // Before this, the second argument is only cast to Integer and discarded, so a non-Integer
        // throws ClassCastException and null throws NullPointerException. The changed value always
        // has bit 0 forced on here before it goes through p0.d_2.c0. For example, 6 becomes 7.
        int changedFlags = p0.d_2.c0(changed | 1);
        sf.g_2.f(item, offline, onPrimary, onSecondary, canOpen, composer, changedFlags, extraFlags);
        return Unit.INSTANCE;
    }
}
