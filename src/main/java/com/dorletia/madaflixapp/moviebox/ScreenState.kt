package com.dorletia.madaflixapp.moviebox

/**
 * A screen of the catalogue's navigation stack that carries its content (a staff profile, a
 * titled section); the plain keys (details, watch, search) extend [MovieBoxBase] directly.
 */
abstract class ScreenState : MovieBoxBase()
