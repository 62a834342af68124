/*
 * Holds three static, insertion-ordered maps. They are created once, when the class is first
 * initialized, and shared by every caller.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

public abstract class MovieBoxStore {
    public static final LinkedHashMap pagesByKey;
    public static final LinkedHashMap sourcesByKey;
    public static final LinkedHashMap stateByKey;

    static {
        FilterType filter = FilterType.ALL;
        pagesByKey = new LinkedHashMap();
        sourcesByKey = new LinkedHashMap();
        stateByKey = new LinkedHashMap();
    }
}
