package com.dorletia.madaflixapp.moviebox

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Both loaders run their work on the IO dispatcher and hand back its result.
suspend fun MovieBoxClient.loadEpisodes(loader: MovieBoxEpisodeResponseLoader): Any? {
        // Loading is moved off the caller's thread; the second argument is passed as false, unlike
        // reload, which takes only the client.
        return withContext(Dispatchers.IO) {
            loader.load(
                this@loadEpisodes,
                false
            )
        }
}
/**
 * Same IO-dispatcher wrapping as loadEpisodes, but calls reload with just this client.
 */
suspend fun MovieBoxClient.loadCoroutine (loader: MovieBoxEpisodeResponseLoader): Any? {
    return withContext(Dispatchers.IO) {
        loader.reload(
            this@loadCoroutine ,
        )
    }
}
