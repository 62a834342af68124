package app.support2

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportTypingStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p0.run

// The thread list's rows that SupportMessagesContent (MovieBoxContentLambda3.kt) adds.

/** A list mapper's one-argument form (DispatchingLambda kinds 0–2); td_2 is one. */
typealias f9_2 = (Any?) -> Any

/** A message list's key: [kind] 0 a message's id (whether given the item, or its index and the item). */
class td_2(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) : (Any?) -> Any, (Any?, Any?) -> Any {
    override fun invoke(item: Any?): Any = (item as SupportMessage).id
    override fun invoke(index: Any?, item: Any?): Any = invoke(item)
}

/**
 * The older-messages row ([kind] 1): « Messages plus anciens » loads the page after [cursor] of
 * [conversationId] (through loadSupportThreadDetail: the managed endpoint answers staff
 * when [allowManaged]) and puts the messages not yet shown before the others ([scrollTarget] keeps the one
 * that was first); a progress while it loads, the error and « Réessayer » when it failed.
 */
@Suppress("UNCHECKED_CAST")
class le_2(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val context: Context,
    private val conversationId: String,
    private val olderError: MutableState<*>,
    private val hasOlder: MutableState<Boolean>,
    private val cursor: MutableState<*>,
    private val oldestLoaded: MutableState<*>,
    private val lastLoadedCount: MutableState<*>,
    private val retryCount: MutableState<*>,
    private val messages: MutableState<*>,
    private val loadingOlder: MutableState<Boolean>,
    private val scrollTarget: MutableState<*>,
    private val scope: CoroutineScope,
    private val allowManaged: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    private fun set(state: MutableState<*>, value: Any?) { (state as MutableState<Any?>).value = value }

    fun load() {
        if (loadingOlder.value) return
        loadingOlder.value = true
        set(olderError, null)
        scope.launch {
            try {
                val page = ((cursor.value as? Number)?.toInt() ?: 1) + 1
                val detail = app.support3.loadSupportThreadDetail(allowManaged, conversationId, page).first
                val shown = messages.value as List<SupportMessage>
                val ids = shown.mapTo(HashSet()) { it.id }
                val older = detail.messages.filter { it.id !in ids }
                set(scrollTarget, shown.firstOrNull()?.id)
                set(messages, older + shown)
                set(cursor, page)
                set(oldestLoaded, (older.firstOrNull() ?: shown.firstOrNull())?.id)
                set(lastLoadedCount, older.size)
                set(retryCount, 0)
                hasOlder.value = detail.hasMore
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                set(olderError, ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger les messages"))
                set(retryCount, ((retryCount.value as? Number)?.toInt() ?: 0) + 1)
            } finally {
                loadingOlder.value = false
            }
        }
    }

    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val error = olderError.value as String?
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
            if (loadingOlder.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            else TextButton(onClick = { load() }) { Text(if (error != null) "Réessayer" else "Messages plus anciens") }
        }
    }
}
