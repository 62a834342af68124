/*
 * Receives each emitted pair and stores its two numbers in MovieBoxPageCache's static hits and
 * misses fields, overwriting the previous values each time.
 */
package com.dorletia.madaflixapp.moviebox;

import kotlin.Unit;

public final class DimensionCollector implements se.i_2 {
    /**
     * Shared single instance; the class holds no state of its own.
     */
    public static final DimensionCollector INSTANCE = new DimensionCollector();

    @Override
    public final Object emit(Object obj, vd.d_2 continuation) {
        rd.k_2 pair = (rd.k_2) obj;
        int intValue = ((Number) pair.u).intValue();
        int intValue2 = ((Number) pair.v).intValue();
        MovieBoxPageCache.hits = intValue;
        MovieBoxPageCache.misses = intValue2;
        return Unit.INSTANCE;
    }
}
