/*
 * A two-argument callback that forwards four values to s1.c_2.o: changed with bit 0 set through
 * p0.d_2.c0, flagIndex, the composer taken from its first argument, and isEnabled. It also holds
 * two static x0.a_2 wrappers, which are built once at class load from SupportWidgets button
 * contents.
 */
package app.support2;

import kotlin.Unit;

public final class FlagContent implements ee.e_2 {
    /** SupportContentLambda's two buttons, « Annuler » and « Enregistrer » (SupportWidgets). */
    public static final x0.a_2 firstButtonContent = new x0.a_2(SupportWidgets.cancelButtonContent, false, -1164081372);
    public static final x0.a_2 secondButtonContent = new x0.a_2(SupportWidgets.saveButtonContent, false, 583207915);
    public final boolean isEnabled;
    public final int changed;
    public final int flagIndex;

    public FlagContent(int changed, int flagIndex, boolean isEnabled) {
        this.isEnabled = isEnabled;
        this.changed = changed;
        this.flagIndex = flagIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.q_2 composer = (p0.q_2) obj;
        ((Integer) obj2).getClass();
        s1.c_2.o(p0.d_2.c0(changed | 1), flagIndex, composer, isEnabled);
        return Unit.INSTANCE;
    }
}
