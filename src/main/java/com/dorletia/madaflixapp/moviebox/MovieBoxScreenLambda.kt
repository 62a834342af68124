/*
 * Holds the captured state of the episode or details screen so that one class can serve several
 * Compose callbacks. Modes 0 and 1 cast every stored value back to its real type and forward the
 * string argument to selectVideo. The third constructor fixes mode 2, which fills a lazy list with
 * a header followed by either loading placeholders or the message content and an optional response
 * section. The two constructor families store different types in the same fields, so a field's
 * name describes only the first form's use.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.KingPrivateMessageResponse
import kotlinx.coroutines.CoroutineScope
import ui.LoadingPlaceholders
import ui.MessageListContent
import ui.ScreenHeaderContent

// Several screen callbacks share this class; [mode] selects which body runs.
class MovieBoxScreenLambda : (Any?) -> Any? {
    /**
     * In invoke, 0 and 1 select a video and any other value builds the message list.
     */
    val mode: Int
    /**
     * Typed Any?: holds an EpisodePage in the video-selection form and a () -> Unit header action
     * in the message-list form.
     */
    val viewModel: Any?
    val navigator: Any?
    val scope: Any?
    val isLoading: MutableState<Any?>
    /**
     * Holds a p0.a1_2 for video selection; the message list reads the stored ue.e_2 here as its
     * coroutine scope.
     */
    val listState: Any?
    val pageState: MutableState<Any?>
    /**
     * Holds a p0.z0_2 in the video-selection form and an Android Context in the message-list form.
     */
    val context: Any?
    val pageFlow: MutableState<Any?>
    val errorFlow: MutableState<Any?>
    /**
     * Holds a p0.z0_2 for video selection and a MutableState for the message list.
     */
    val scrollState: Any?
    val onItemClick: MutableState<Any?>
    val onRetry: MutableState<Any?>
    /**
     * Holds a MovieBoxClient for video selection and a MutableState for the message list;
     * categoryId likewise holds a String or the state carrying the message response.
     */
    val playbackState: Any?
    val categoryId: Any?
    val selectedState: MutableState<Any?>
    val messageState: MutableState<Any?>

    /**
     * Video-selection form: mode should be 0 or 1, because the other branch would cast these
     * values to types they do not have.
     */
    constructor(
        viewModel: EpisodePage,
        navigator: o4.l_2,
        scope: CoroutineScope,
        isLoading: MutableState<Any?>,
        listState: p0.a1_2,
        pageState: MutableState<Any?>,
        context: p0.z0_2,
        pageFlow: MutableState<Any?>,
        errorFlow: MutableState<Any?>,
        scrollState: p0.z0_2,
        onItemClick: MutableState<Any?>,
        onRetry: MutableState<Any?>,
        playbackState: MovieBoxClient,
        categoryId: String,
        selectedState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        mode: Int,
    ) {
        this.mode = mode
        this.viewModel = viewModel
        this.navigator = navigator
        this.scope = scope
        this.isLoading = isLoading
        this.listState = listState
        this.pageState = pageState
        this.context = context
        this.pageFlow = pageFlow
        this.errorFlow = errorFlow
        this.scrollState = scrollState
        this.onItemClick = onItemClick
        this.onRetry = onRetry
        this.playbackState = playbackState
        this.categoryId = categoryId
        this.selectedState = selectedState
        this.messageState = messageState
    }

    /** The details screen's form (MovieBoxDetailContentLambda): its bundle read as the page. */
    constructor(
        bundle: MovieBoxDetailsBundle, navigator: o4.l_2, scope: CoroutineScope, isLoading: MutableState<Any?>, listState: p0.a1_2,
        pageState: MutableState<Any?>, context: p0.z0_2, pageFlow: MutableState<Any?>, errorFlow: MutableState<Any?>, scrollState: p0.z0_2,
        onItemClick: MutableState<Any?>, onRetry: MutableState<Any?>, playbackState: MovieBoxClient, categoryId: String,
        selectedState: MutableState<Any?>, messageState: MutableState<Any?>, mode: Int,
    ) : this(bundle.toEpisodePage(), navigator, scope, isLoading, listState, pageState, context, pageFlow, errorFlow, scrollState,
        onItemClick, onRetry, playbackState, categoryId, selectedState, messageState, mode)

    /**
     * Message-list form: mode is always 2, and playbackState and categoryId receive MutableStates
     * that the list reads as playback and message-response state.
     */
    constructor(
        viewModel: () -> Unit,
        isLoading: MutableState<Any?>,
        pageState: MutableState<Any?>,
        pageFlow: MutableState<Any?>,
        errorFlow: MutableState<Any?>,
        navigator: e.i_2,
        scope: (Any?) -> Any?,
        listState: ue.e_2,
        context: Context,
        onItemClick: MutableState<Any?>,
        onRetry: MutableState<Any?>,
        selectedState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        scrollState: MutableState<Any?>,
        playbackState: MutableState<Any?>,
        categoryId: MutableState<Any?>,
    ) {
        this.mode = 2
        this.viewModel = viewModel
        this.isLoading = isLoading
        this.pageState = pageState
        this.pageFlow = pageFlow
        this.errorFlow = errorFlow
        this.navigator = navigator
        this.scope = scope
        this.listState = listState
        this.context = context
        this.onItemClick = onItemClick
        this.onRetry = onRetry
        this.selectedState = selectedState
        this.messageState = messageState
        this.scrollState = scrollState
        this.playbackState = playbackState
        this.categoryId = categoryId
    }

    /**
     * Returns Unit in every mode; its effects are the selectVideo call or the items added to the
     * lazy list.
     */
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            // Modes 0 and 1 share one body, and p1 must be a String, which becomes the last
            // argument to selectVideo.
            0,
            1 -> {
                selectVideo(
                    viewModel as EpisodePage,
                    navigator as o4.l_2,
                    scope as CoroutineScope,
                    isLoading,
                    listState as p0.a1_2,
                    pageState,
                    context as p0.z0_2,
                    pageFlow,
                    errorFlow,
                    scrollState as p0.z0_2,
                    onItemClick,
                    onRetry,
                    playbackState as MovieBoxClient,
                    categoryId as String,
                    selectedState,
                    messageState,
                    p1 as String,
                )
            }

            else -> {
                val onHeaderAction = viewModel as () -> Unit
                val launcher = navigator as e.i_2
                val onSelect = scope as (Any?) -> Any?
                val coroutineScope = listState as ue.e_2
                val appContext = context as Context
                val playback = playbackState as MutableState<Any?>
                val messageResponse = categoryId as MutableState<Any?>
                val lazyScope = p1 as LazyListScope
                // The header is always added first, whether or not loading is in progress.
                val header = ScreenHeaderContent(onHeaderAction, 2)
                p0.m_2.q(lazyScope, null, x0.a_2(header, true, -700552023), 3)
                // isLoading must hold a Boolean. When it is true, the list gets
                // LoadingPlaceholders.placeholderItem instead of the message content and the
                // response section.
                if (isLoading.value as Boolean) {
                    p0.m_2.s(lazyScope, 4, LoadingPlaceholders.placeholderItem)
                } else {
                    val content = MessageListContent(
                        pageState,
                        pageFlow,
                        errorFlow,
                        launcher,
                        onSelect,
                        coroutineScope,
                        appContext,
                        onItemClick,
                        onRetry,
                        selectedState,
                        messageState,
                        scrollState,
                        playback,
                        messageResponse,
                    )
                    p0.m_2.q(lazyScope, null, x0.a_2(content, true, 678266189), 3)
                    // The response section is added after the message list, and only when the
                    // state holds a non-null KingPrivateMessageResponse.
                    val value = messageResponse.value as KingPrivateMessageResponse?
                    if (value != null) {
                        val messageContent = ComposeContentLambda(8, value)
                        p0.m_2.q(lazyScope, null, x0.a_2(messageContent, true, 1043719736), 3)
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
