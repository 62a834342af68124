package com.dorletia.madaflixapp.moviebox

import androidx.compose.ui.input.pointer.PointerInputScope
import app.coroutine.tasks.AppCoroutineTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AppCoroutineTask.loadStream's body: the stream of [option] in [subjectId] at [resolution],
 * resolved through the source's catalogue client (MovieBoxResolver.resolveStreams; [responseCode]
 * is the code a failed earlier try got, [contentModel] a direct link if any).
 */
class StreamLoadTask(
    private val subjectId: String,
    private val option: MovieBoxStreamOption,
    private val source: MovieBoxSource,
    private val resolution: String,
    private val contentModel: String,
    private val hardCheck: Boolean,
    private val responseCode: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> MovieBoxResource {
    override suspend fun invoke(scope: CoroutineScope): MovieBoxResource =
        MovieBoxResolver.resolveStreams(contentModel, option, source.client(), subjectId, resolution, hardCheck, responseCode)
}

/** Runs the pointer scope's gesture tracking (AppCoroutineTask kind 7) beside the caller, in its scope. */
class PointerScopeTask(
    private val scope: PointerInputScope,
    private val handler: Any,
    private val state: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(context: CoroutineScope) {
        context.launch { AppCoroutineTask(scope, handler, state, null, 7)(this) }
    }
}
