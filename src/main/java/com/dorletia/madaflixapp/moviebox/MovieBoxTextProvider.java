package com.dorletia.madaflixapp.moviebox;

/**
 * Supplies a title, subtitle and description for display (Season, Episode).
 */
public abstract class MovieBoxTextProvider {
    public abstract String getTitle();

    public abstract String getSubtitle();

    public abstract String getDescription();
}
