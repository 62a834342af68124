/*
 * Turns a string key and a Long into a selectQuality call, passing along the episode page, the
 * stream, the source and all the captured screen state. The part of the key taken by me.p_2.J0
 * must parse as an Int; if it does not, the callback does nothing. The secondary constructor
 * converts a details bundle into an EpisodePage, so the details screen reuses the same handler.
 * The two arguments are cast without checking, so the caller must pass a String and a Long.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Every stored parameter except kind is passed unchanged to selectQuality on each accepted call.
 */
class QualityPickerLambda(
    navigator: o4.l_2,
    val viewModel: EpisodePage,
    val stream: ApiResource,
    val source: StreamSource,
    val scope: CoroutineScope,
    val isLoading: MutableState<Any?>,
    val listState: p0.a1_2,
    val pageState: MutableState<Any?>,
    val context: p0.z0_2,
    val pageFlow: MutableState<Any?>,
    val errorFlow: MutableState<Any?>,
    val scrollState: p0.z0_2,
    val onItemClick: MutableState<Any?>,
    val onRetry: MutableState<Any?>,
    val playbackState: MovieBoxClient,
    val categoryId: String,
    val selectedState: MutableState<Any?>,
    val messageState: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    /** The details screen's form (MovieBoxDetailContentLambda): its bundle read as the page. */
    constructor(
        navigator: o4.l_2, bundle: MovieBoxDetailsBundle, stream: ApiResource, source: StreamSource, scope: CoroutineScope,
        isLoading: MutableState<Any?>, listState: p0.a1_2, pageState: MutableState<Any?>, context: p0.z0_2, pageFlow: MutableState<Any?>,
        errorFlow: MutableState<Any?>, scrollState: p0.z0_2, onItemClick: MutableState<Any?>, onRetry: MutableState<Any?>,
        playbackState: MovieBoxClient, categoryId: String, selectedState: MutableState<Any?>, messageState: MutableState<Any?>, kind: Int,
    ) : this(navigator, bundle.toEpisodePage(), stream, source, scope, isLoading, listState, pageState, context, pageFlow, errorFlow,
        scrollState, onItemClick, onRetry, playbackState, categoryId, selectedState, messageState, kind)

    /**
     * p1 must be a String and p2 a Long, or the casts throw ClassCastException; the return value
     * is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kind 0 and every other kind run the same parse-and-select steps.
        when (kind) {
            0 -> {
                val key = p1 as String
                val value = p2 as Long
                // Keys look like "quality:<height>".
                val quality = me.p_2.J0(key, "quality:").toIntOrNull()
                if (quality != null) {
                    // The parsed quality and p2's Long are the last two arguments; everything
                    // before them is the state captured at construction.
                    selectQuality(
                        viewModel,
                        stream,
                        source,
                        scope,
                        isLoading,
                        listState,
                        pageState,
                        context,
                        pageFlow,
                        errorFlow,
                        scrollState,
                        onItemClick,
                        onRetry,
                        playbackState,
                        categoryId,
                        selectedState,
                        messageState,
                        quality,
                        value,
                    )
                }
            }

            else -> {
                // Same cast, parse and null check as kind 0.
                val key = p1 as String
                val value = p2 as Long
                val quality = me.p_2.J0(key, "quality:").toIntOrNull()
                if (quality != null) {
                    selectQuality(
                        viewModel,
                        stream,
                        source,
                        scope,
                        isLoading,
                        listState,
                        pageState,
                        context,
                        pageFlow,
                        errorFlow,
                        scrollState,
                        onItemClick,
                        onRetry,
                        playbackState,
                        categoryId,
                        selectedState,
                        messageState,
                        quality,
                        value,
                    )
                }
            }
        }
        return Unit
    }
}
