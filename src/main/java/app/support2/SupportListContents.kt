/*
 * Builds the lazy-list items for two support lists: a group thread and the ticket screen. Both
 * read Compose state values while the items are built, so changing any of those states rebuilds
 * the list. Taps write back into the same states, such as the quoted reply, the selected ticket or
 * the draft. SupportGroupLazyContent returns a LazyListScope lambda for its caller to apply.
 * supportListItems is an extension called directly; it takes untyped states and casts each value
 * as it reads it.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/** The picker SupportScreenContent3 is handed: the activity's result launcher (rule 1). */
typealias FilePicker = picker.FilePicker

/**
 * The group thread's items as SupportScreenContent3 calls them, built from the states it is handed. The title, the loading and error lines, each message (a tap
 * quotes it into [replyState]), the quoted message with « Annuler », and the field bound to [inputState].
 */
internal fun SupportGroupLazyContent(
    context: Context, picker: FilePicker, sessionId: String, inputState: MutableState<String>,
    replyState: MutableState<SupportMessage?>, messagesState: MutableState<List<SupportMessage>>,
    sendingState: MutableState<Boolean>, loadingState: MutableState<Boolean>, errorState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>, titleState: MutableState<String>, pickerState: MutableState<Boolean>,
    uploadState: MutableState<Boolean>, menuState: MutableState<Boolean>, focusState: MutableState<Boolean>,
    scrollState: p0.z0_2, scope: CoroutineScope, listState: SnapshotStateList<SupportMessage>, isAdmin: Boolean,
): LazyListScope.() -> Unit = {
    item(key = "title") { Text(titleState.value, style = MaterialTheme.typography.titleMedium) }
    if (loadingState.value) item(key = "loading") { CircularProgressIndicator() }
    if (errorState.value) item(key = "error") { Text("Impossible de charger les messages.", color = MaterialTheme.colorScheme.error) }
    val messages = listState.ifEmpty { messagesState.value }
    items(messages, key = { it.id.ifEmpty { it.hashCode().toString() } }) { message ->
        Column(Modifier.fillMaxWidth().clickable { replyState.value = message }.padding(4.dp)) {
            // A message whose senderId equals sessionId is labelled « Moi »; any other message
            // shows its senderName.
            Text(if (message.senderId == sessionId) "Moi" else message.senderName, style = MaterialTheme.typography.labelMedium)
            Text(message.body)
        }
    }
    replyState.value?.let { quoted ->
        item(key = "reply") {
            // This item exists only while replyState holds a message; tapping another message
            // replaces the quote.
            Column {
                Text("${quoted.senderName}: ${quoted.body}", style = MaterialTheme.typography.bodySmall)
                // Clearing replyState drops the whole reply item the next time the list is built.
                TextButton(onClick = { replyState.value = null }) { Text("Annuler") }
            }
        }
    }
    item(key = "input") {
        // Each keystroke writes inputState, and the field stays disabled while sendingState is
        // true.
        OutlinedTextField(inputState.value, { inputState.value = it }, Modifier.fillMaxWidth(), enabled = !sendingState.value)
    }
}

/**
 * The support screen's items as SupportFooter calls them.
 * The loading and error lines, the member's tickets (a tap selects one and opens its thread), the thread's
 * messages, and, with [showComposer], the field bound to [draftState].
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.supportListItems(
    onBack: () -> Unit, onOpenThread: (String) -> Unit, threadState: MutableState<*>, ticketsState: MutableState<*>,
    selectedTicketState: MutableState<*>, ticketErrorState: MutableState<*>, ticketLoadingState: MutableState<*>,
    errorState: MutableState<*>, loadingState: MutableState<*>, messagesState: MutableState<*>, draftState: MutableState<*>,
    sendingState: MutableState<*>, subjectState: MutableState<*>, categoryState: MutableState<*>, emailState: MutableState<*>,
    sessionState: MutableState<*>, refreshingState: MutableState<*>, attachmentState: MutableState<*>,
    dialogState: MutableState<*>, confirmState: MutableState<*>, scope: CoroutineScope, isAnonymous: Boolean, showComposer: Boolean,
) {
    // The states are untyped, so comparing with true means null or a non-Boolean value counts as
    // not loading.
    if (loadingState.value == true || ticketLoadingState.value == true) item(key = "loading") { CircularProgressIndicator() }
    // Both error states are shown, each as its own item with no key. Only non-blank Strings pass,
    // so null or "" hides an error.
    listOf(errorState.value, ticketErrorState.value).filterIsInstance<String>().filter { it.isNotBlank() }.forEach { error ->
        item { Text(error, color = MaterialTheme.colorScheme.error) }
    }
    // A value that is not a List gives an empty ticket list rather than failing.
    val tickets = (ticketsState.value as? List<*>).orEmpty()
    items(tickets.size) { index ->
        val ticket = tickets[index]
        // A non-SupportThread entry uses its toString() as both id and label; a null entry becomes
        // "null".
        val id = (ticket as? SupportThread)?.id ?: ticket.toString()
        Text((ticket as? SupportThread)?.subject ?: id, Modifier.fillMaxWidth().clickable {
            (selectedTicketState as MutableState<Any?>).value = ticket
            // The selection is stored before onOpenThread runs, so the opener already finds it in
            // selectedTicketState.
            onOpenThread(id)
        }.padding(8.dp))
    }
    // Entries that are not SupportMessage are dropped, so index and size refer to the filtered
    // list.
    val messages = (messagesState.value as? List<*>).orEmpty().filterIsInstance<SupportMessage>()
    items(messages.size) { index -> Text("${messages[index].senderName}: ${messages[index].body}", Modifier.padding(4.dp)) }
    // The composer is added only when showComposer is true, whatever draftState holds.
    if (showComposer) item(key = "composer") {
        val draft = draftState as MutableState<Any?>
        // A draft that is not a String shows as empty. The field stays enabled unless sendingState
        // is exactly true.
        OutlinedTextField(draft.value as? String ?: "", { draft.value = it }, Modifier.fillMaxWidth(), enabled = sendingState.value != true)
    }
}
