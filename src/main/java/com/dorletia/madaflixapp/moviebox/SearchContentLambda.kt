/*
 * Builds the callback for an attachment picker. When a uri comes back, it starts
 * sendPickedAttachment in the given scope and hands it the uri, the scope itself and every state
 * holder.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun attachmentPickedHandler(
    scope: CoroutineScope,
    uploading: MutableState<*>,
    context: Context,
    messages: MutableState<*>,
    progress: MutableIntState,
    errorMessage: MutableState<*>,
    inputText: MutableState<*>,
    attachment: MutableState<*>,
): (Uri?) -> Unit = { uri ->
    // A null uri means the picker was dismissed.
    if (uri != null) {
        // Launching in the scope lets the callback return at once while the send runs as a
        // coroutine.
        scope.launch {
            sendPickedAttachment(
                uploading,
                context,
                uri,
                messages,
                scope,
                progress,
                errorMessage,
                inputText,
                attachment,
            )
        }
    }
}
