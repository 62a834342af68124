package com.dorletia.madaflixapp.moviebox;

/**
 * Supplies a title, URL and label for display.
 */
public abstract class MovieBoxTextProvider {
    public abstract String getTitle();

    public abstract String getUrl();

    public abstract String getLabel();
}
