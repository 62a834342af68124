package com.dorletia.madaflixapp.moviebox

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MovieBoxTaskRunner kind 1's coroutine block: DownloadLinksCoroutine over
 * [sources] (a fresh link for each, handed to [onResult]), its status, progress and busy states.
 */
class DirectLinkCoroutine(
    private val sources: ArrayList<MovieBoxResource>,
    private val onDone: ee.a_2,
    private val onResult: ee.c_2,
    private val status: p0.v0_2,
    private val client: MovieBoxClient,
    private val source: MovieBoxSource,
    private val progress: p0.v0_2,
    private val busy: p0.v0_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        DownloadLinksCoroutine(sources, { onDone.invoke() }, { onResult.invoke(it) }, status as androidx.compose.runtime.MutableState<String>,
            client, source, progress as androidx.compose.runtime.MutableState<Int>, busy as androidx.compose.runtime.MutableState<Boolean>).run()
}
