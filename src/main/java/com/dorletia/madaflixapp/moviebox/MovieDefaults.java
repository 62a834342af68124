package com.dorletia.madaflixapp.moviebox;

import java.util.List;

/**
 * Shared, mutable static list holding only DefaultRoutes.DEFAULT.
 */
public abstract class MovieDefaults {
    public static List items = android.support.v4.media.session.CollectionHelpers.listOf(DefaultRoutes.DEFAULT);
}
