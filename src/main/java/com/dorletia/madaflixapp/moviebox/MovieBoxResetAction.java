/*
 * Hides a state and passes a stored string to a callback. Kind decides only which of the two
 * happens first.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MovieBoxResetAction implements ee.a_2 {
    /**
     * 0 calls the callback before hiding. Any other value hides first.
     */
    public final int kind;
    public final ee.c_2 callback;
    public final String value;
    public final p0.v0_2 visibleState;

    public MovieBoxResetAction(ee.c_2 callback, String value, p0.v0_2 visibleState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        p0.v0_2 visibleState = this.visibleState;
        String value = this.value;
        ee.c_2 callback = this.callback;
        // With kind 0 the callback still sees visibleState unchanged. In the default case it runs
        // after visibleState is already false.
        switch (kind) {
            case 0: {
                callback.invoke(value);
                LinkedHashMap cache = MovieBoxKt.entryCache;
                visibleState.setValue(Boolean.FALSE);
                return unit;
            }
            default:
                visibleState.setValue(Boolean.FALSE);
                callback.invoke(value);
                return unit;
        }
    }
}
