package com.dorletia.madaflixapp.moviebox

import backend.MovieBoxStub
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * Starts the external catalogue's stand-in on loopback, freshly seeded, for one test, points the
 * `moviebox.api.hosts` setting at it and hands out a client; stops it afterwards. The client's home
 * cache, which lives as long as the process, is emptied: it holds an earlier stand-in's links.
 */
class MovieBoxStubRule : ExternalResource() {
    lateinit var stub: MovieBoxStub
    lateinit var client: MovieBoxClient

    override fun before() {
        stub = MovieBoxStub.startForApp()
        MediaUrlHelper.cookieHeader = ""
        synchronized(MovieBoxClient.homeCache) { MovieBoxClient.homeCache.clear() }
        MovieBoxCache.stack = MovieDefaults.items // the catalogue's screen keys, kept for the process, start at its home
        client = MovieBoxClient(RuntimeEnvironment.getApplication())
    }

    override fun after() {
        stub.stop()
        System.clearProperty(MovieBoxClient.API_HOSTS_PROPERTY)
    }
}
