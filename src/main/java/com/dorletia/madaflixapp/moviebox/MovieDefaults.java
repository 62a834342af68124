package com.dorletia.madaflixapp.moviebox;

import java.util.List;

/**
 * Shared, mutable static list holding only DefaultRoutes.DEFAULT.
 */
public abstract class MovieDefaults {
    /** The catalogue's home, the one route of a fresh navigation stack. */
    public static final DefaultRoutes home = DefaultRoutes.INSTANCE;
    public static List items = android.support.v4.media.session.CollectionHelpers.listOf(home);
}
