/*
 * Defers a call that takes two stored ints and a Composer. Mode 0 draws through
 * MovieBoxKt.drawSeasonHeader and any other mode through ChatIcons.drawChatIcon, and both return
 * kotlin.Unit.
 */
package com.dorletia.madaflixapp.moviebox;

import app.support.ChatIcons;

public final class IntPairActionLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final int x;
    public final int y;

    /**
     * Keeps the first two arguments as x and y and the last as mode; the third is not stored.
     */
    public IntPairActionLambda(int i, int i2, int i3, int mode) {
        this.mode = mode;
        this.x = i;
        this.y = i2;
    }


    @Override
    public final Object invoke(Object value, Object value1) {
        int mode = this.mode;
        p0.Composer composer = (p0.Composer) value;
        ((Integer) value1).intValue();
        int changed;
        switch (mode) {
            case 0:
                changed = p0.d_2.updateChangedFlags(1);
                MovieBoxKt.drawSeasonHeader(this.x, this.y, composer, changed);
                break;
            default:
                changed = p0.d_2.updateChangedFlags(1);
                ChatIcons.drawChatIcon(this.x, this.y, composer, changed);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
