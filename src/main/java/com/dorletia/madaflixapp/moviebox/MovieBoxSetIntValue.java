/*
 * Writes one fixed int, boxed as an Integer, into a state each time it is invoked.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

import kotlin.Unit;

public final class MovieBoxSetIntValue implements ee.a_2 {
    public final int value;
    public final p0.v0_2 state;

    public MovieBoxSetIntValue(int value, p0.v0_2 state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Reading this static field makes sure the MovieBoxKt class is initialized before the
        // state is written.
        LinkedHashMap cache = MovieBoxKt.entryCache;
        Integer boxed = this.value;
        this.state.setValue(boxed);
        return Unit.INSTANCE;
    }
}
