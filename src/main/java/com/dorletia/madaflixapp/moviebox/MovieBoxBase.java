/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package com.dorletia.madaflixapp.moviebox;

public abstract class MovieBoxBase {}
