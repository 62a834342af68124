package com.dorletia.madaflixapp.moviebox;

/**
 * What is played or downloaded (a single resource, a season): subject id, title and cover, from MovieBoxSubjectSource.
 */
public abstract class MovieBoxSource extends MovieBoxSubjectSource {
}
