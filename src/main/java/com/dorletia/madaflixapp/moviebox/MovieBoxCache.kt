package com.dorletia.madaflixapp.moviebox

/**
 * The catalogue's navigation stack (MovieDefaults.home at its bottom): a re-tap on the Accueil tab
 * (MainNavLambda) puts it back to the home alone.
 */
object MovieBoxCache {
    @JvmField var stack: List<Any?> = MovieDefaults.items
}
