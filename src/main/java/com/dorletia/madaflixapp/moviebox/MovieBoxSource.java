package com.dorletia.madaflixapp.moviebox;

/**
 * A playable source with a label, quality and URL, supplied by subclasses.
 */
public abstract class MovieBoxSource extends MovieBoxSubjectSource {
}
