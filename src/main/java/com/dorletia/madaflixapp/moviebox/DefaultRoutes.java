/*
 * Shared single instance of MovieBoxBase, reached through INSTANCE.
 */
package com.dorletia.madaflixapp.moviebox;

public final class DefaultRoutes extends MovieBoxBase {
    public static final DefaultRoutes INSTANCE = new DefaultRoutes();
}
