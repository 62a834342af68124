package com.dorletia.madaflixapp.moviebox;

import java.util.LinkedHashMap;

/**
 * The catalogue's entries kept for the whole process, keyed by id (read by StateUpdater kind 2 so
 * that the holder is loaded before a source is picked).
 */
public abstract class MovieBoxEntries {
    public static final LinkedHashMap entryCache = new LinkedHashMap();
}
