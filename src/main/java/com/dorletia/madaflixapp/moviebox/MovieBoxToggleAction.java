/*
 * Stores an int and a checked flag. When invoked with a p0.q_2 argument, it passes them to
 * MovieBoxKt.optionRow with flags p0.d_2.c0(1).
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

public final class MovieBoxToggleAction implements ee.e_2 {
    public final int value;
    public final boolean checked;

    public MovieBoxToggleAction(int value, int changed, boolean checked) {
        this.value = value;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        p0.q_2 composer = (p0.q_2) composerArg;
        int flags = p0.d_2.c0(1);
        MovieBoxKt.optionRow(this.value, flags, composer, this.checked);
        return Unit.INSTANCE;
    }
}
