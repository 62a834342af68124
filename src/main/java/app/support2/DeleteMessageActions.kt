@file:Suppress("UNCHECKED_CAST")

package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/*
 * DeleteMessageCoroutine's two calls, in the form it makes them: its slots hold the thread
 * screen's states (input = the thread, attachment = the page, reply = whether older pages remain,
 * status = the message being edited, error = the last failure) and its text is the thread's id.
 */

/** Variants 0 and 1: performMessageAction (app.support3), over [deleting] and [removed]'s lists. */
suspend fun deleteMessage(
    context: Context, deleting: SnapshotStateList<*>, removed: SnapshotStateList<*>, scope: CoroutineScope, threadId: String,
    messages: MutableState<List<SupportMessage>>, busy: MutableState<Boolean>, threadState: MutableState<*>, pageState: MutableState<*>,
    hasMoreState: MutableState<*>, editingState: MutableState<*>, errorState: MutableState<*>, message: SupportMessage, action: String, text: String,
): Boolean = app.support3.ActionStrings.performMessageAction(
    context, z0.o_2(deleting as SnapshotStateList<Any?>), z0.o_2(removed as SnapshotStateList<Any?>), scope, threadId, busy,
    errorState as MutableState<Throwable?>, messages, threadState as MutableState<SupportThread?>, pageState as MutableState<Int>,
    hasMoreState as MutableState<Boolean>, editingState as MutableState<SupportMessage?>, message, action, text,
)

/**
 * Variant 2: the pending message in [pendingState] is sent to thread [threadId]
 * (loadThreadDetail's send, which replaces the local bubble with the server's copy); a refused one
 * leaves [local] and the list, and its failure stays in [errorState].
 */
suspend fun sendMessage(
    local: SnapshotStateList<*>, context: Context, threadState: MutableState<*>, threadId: String, pageState: MutableState<*>,
    hasMoreState: MutableState<*>, editingState: MutableState<*>, messages: MutableState<List<SupportMessage>>, errorState: MutableState<*>,
    pendingState: MutableState<*>, pinnedState: MutableState<*>,
) {
    val pending = pendingState.value as? SupportMessage ?: return
    try {
        app.support3.ActionStrings.loadThreadDetail(context, threadId, mutableStateOf(false), threadState as MutableState<SupportThread?>,
            pinnedState as MutableState<List<SupportMessage>>, messages, pageState as MutableState<Int>, hasMoreState as MutableState<Boolean>,
            pending.body, pending.id)
        (pendingState as MutableState<Any?>).value = null
    } catch (e: Exception) {
        if (e is kotlinx.coroutines.CancellationException) throw e
        (local as SnapshotStateList<Any?>).remove(pending)
        messages.value = messages.value.filterNot { it.id == pending.id }
        (errorState as MutableState<Any?>).value = e
    }
}
