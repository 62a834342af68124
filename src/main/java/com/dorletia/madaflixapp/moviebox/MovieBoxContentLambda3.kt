/*
 * Holds two function objects that a composable body hands to the runtime. MovieBoxPlayerEffect
 * attaches one MovieBoxPlayerListener to the player, carrying every playback state it is given,
 * but only when a player exists and the effect is enabled. It returns a result that pairs the
 * player with that listener. SupportMessagesContent fills the list scope it receives in a fixed
 * order: an optional older-messages entry, one entry per current message, then an optional typing
 * indicator.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportTypingStatus
import app.support2.le_2
import app.support2.td_2

class MovieBoxPlayerEffect(
    val player: o4.l_2?,
    val enabled: Boolean,
    val resources: List<*>,
    val playerState: MovieBoxPlayerState,
    val playerSettings: MovieBoxPlayerSettings,
    val subjectId: String,
    val scope: pe.z_2,
    val isBuffering: MutableState<*>,
    val position: p0.a1_2,
    val hasError: MutableState<*>,
    val retryCount: p0.z0_2,
    val errorMessage: MutableState<*>,
    val isPlaying: MutableState<*>,
    val selectedIndex: p0.z0_2,
    val duration: MutableState<*>,
    val isEnded: MutableState<*>,
    val client: MovieBoxClient,
    val title: String,
    val playbackSpeed: MutableState<*>,
    val showControls: MutableState<*>
) : (Any?) -> Any? {

    override fun invoke(effectScope: Any?): Any? {
        val currentPlayer = player
        val result: Any
        // Both conditions are needed: a null player or a disabled effect returns
        // EmptyEffectResult(1) and attaches nothing.
        if (currentPlayer != null && enabled) {
            val listener = MovieBoxPlayerListener(
                resources, playerState, playerSettings, subjectId, currentPlayer, scope, isBuffering, position,
                hasError, retryCount, errorMessage, isPlaying, selectedIndex, duration, isEnded, client, title,
                playbackSpeed, showControls
            )
            // Register the listener on the player; the returned result unregisters it on dispose
            (currentPlayer as o4.y_2).F.a(listener)
            // The result holds the same listener instance that was registered above. The player
            // must also be an o4.y_2 for the registration cast to succeed.
            result = b2.a1_2(currentPlayer, 3, listener)
        } else {
            result = EmptyEffectResult(1)
        }
        return result
    }
}

class SupportMessagesContent(
    val loadingOlder: MutableState<Boolean>,
    val hasOlder: MutableState<Boolean>,
    val scope: pe.z_2,
    val conversationId: String,
    val enabled: Boolean,
    val olderError: MutableState<*>,
    val context: Context,
    val cursor: MutableState<*>,
    val oldestLoaded: MutableState<*>,
    val lastLoadedCount: MutableState<*>,
    val retryCount: MutableState<*>,
    val messages: MutableState<*>,
    val scrollTarget: MutableState<*>,
    val expandedMessages: z0.o_2,
    val currentUserId: String,
    val selectedMessages: z0.o_2,
    val onImageClick: Function1<*, *>,
    val highlightedMessage: MutableState<*>,
    val typingStatus: MutableState<*>,
    val supportName: String
) : (Any?) -> Any? {

    override fun invoke(listScopeArg: Any?): Any? {
        val listScope = listScopeArg as x.g_2
        // The older-messages entry stays while a load is in flight even if hasOlder has already
        // turned false, so it appears when either flag is true.
        if (loadingOlder.value || hasOlder.value) {
            val olderMessages = le_2(
                1, context, conversationId, olderError, hasOlder, cursor, oldestLoaded, lastLoadedCount,
                retryCount, messages, loadingOlder, scrollTarget, scope, enabled
            )
            // Added before the message entries, so it comes ahead of them, under a fixed string,
            // so only one such entry is added per call.
            p0.m_2.q(listScope, "older_messages", x0.a_2(olderMessages, true, 43406927), 2)
        }
        // Snapshot taken once: the count and the key and content-type lambdas all receive this
        // same list, so they agree even if messages.value is replaced later.
        val messageList = messages.value as List<*>
        val keyLambda = td_2(0, 0.toByte())
        val size = messageList.size
        val itemKey = m0.d6_2(keyLambda, 29, messageList)
        val itemContentType = IndexedValueLambda(24, messageList)
        val itemContent = SupportMessageItemContent(
            messageList, messages, expandedMessages, currentUserId, selectedMessages, onImageClick,
            highlightedMessage
        )
        // Registers one entry per message in a single call; with an empty list, nothing is added
        // between the optional first and last entries.
        listScope.g(size, itemKey, itemContentType, x0.a_2(itemContent, true, -1091073711))
        // typingStatus must hold a SupportTypingStatus; the indicator is added last, after every
        // message.
        if ((typingStatus.value as SupportTypingStatus).typing) {
            val indicator = SupportTypingIndicatorContent(typingStatus, supportName)
            p0.m_2.q(listScope, "support_typing_indicator", x0.a_2(indicator, true, 813454342), 2)
        }
        return Unit
    }
}
