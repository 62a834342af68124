/*
 * Holds a title, an icon code, a tint, a weight, an id and stored flags, so a caller that has only
 * a Composer and an Integer can invoke FormReset.b with them.
 */
package app.support2;

import app.support.FormReset;
import ee.Function2;
import kotlin.Unit;
import p0.Composer;

public final class HeaderLambda implements Function2 {
    public final String title;
    public final int iconCode;
    public final int tint;
    public final float weight;
    public final long id;
    public final int flags;

    public HeaderLambda(String title, int iconCode, int tint, float weight, long id, int flags) {
        this.title = title;
        this.iconCode = iconCode;
        this.tint = tint;
        this.weight = weight;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming Integer is ignored. The stored flags get their lowest bit set before
        // p0.d_2.c0, so flags 6 pass as 7 and flags 7 stay 7.
        int changed = p0.d_2.c0(this.flags | 1);
        FormReset.b(this.title, this.iconCode, this.tint, this.weight, this.id, composer, changed);
        return Unit.INSTANCE;
    }
}
