/*
 * Static store of item pages keyed by int. It also keeps an insertion-ordered set of keys and each
 * key's last store time in milliseconds. All callers share it.
 */
package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class MovieBoxPageCache {
    public static int hits;
    public static int misses;
    public static FilterType policy = FilterType.ALL;
    public static final LinkedHashMap pagesByKey = new LinkedHashMap();
    public static final LinkedHashSet keys = new LinkedHashSet();
    public static final LinkedHashMap timestamps = new LinkedHashMap();

    public static void storePage(int key, List items) {
        // An empty list is skipped, so nothing is recorded for its key. Storing a key again
        // replaces its page and time but keeps the key's first place in the set.
        if (!items.isEmpty()) {
            pagesByKey.put(Integer.valueOf(key), items);
            keys.add(Integer.valueOf(key));
            timestamps.put(Integer.valueOf(key), Long.valueOf(System.currentTimeMillis()));
        }
    }
}
