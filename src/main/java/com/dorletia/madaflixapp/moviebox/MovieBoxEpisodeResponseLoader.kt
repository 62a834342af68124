package com.dorletia.madaflixapp.moviebox

/** Loads an episode response from the client; `PageLoadSuspendLambda.kt` is its only caller. */
interface MovieBoxEpisodeResponseLoader {
    fun load(client: MovieBoxClient, refresh: Boolean): Any?

    fun reload(client: MovieBoxClient): Any?
}
