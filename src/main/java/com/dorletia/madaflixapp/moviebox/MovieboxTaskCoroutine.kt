package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.net.Uri
import app.support2.loadSupportImagePayload
import com.dorletia.madaflixapp.data.SupportImagePayload
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The image task ZentetiaTaskCoroutine.loadSupportImage runs off the main thread (kind 11): the
 * picked image read and made ready to send.
 */
class MovieboxTaskCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> SupportImagePayload {
    override suspend fun invoke(scope: CoroutineScope): SupportImagePayload = when (kind) {
        11 -> loadSupportImagePayload(context, uri)
        else -> throw IllegalStateException("MovieboxTaskCoroutine kind $kind")
    }
}
