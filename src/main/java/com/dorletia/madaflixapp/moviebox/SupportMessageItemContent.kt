package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportTypingStatus
import p0.run

// The thread list's message and typing rows that SupportMessagesContent (MovieBoxContentLambda3.kt) adds.

/**
 * A message of the thread list: the bubble (app.support3.SupportMessageBubble, which opens
 * an image's viewer itself), grouped with its neighbours; it is emphasised while its id is in [selected]
 * or it is the [highlighted] message, which its long press sets (the thread screen opens its actions).
 */
@Suppress("UNCHECKED_CAST")
class SupportMessageItemContent(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") messages: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") expanded: z0.o_2,
    private val currentUserId: String,
    private val selected: z0.o_2,
    @Suppress("UNUSED_PARAMETER") onImageClick: Function1<*, *>,
    private val highlighted: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val at = index as Int
        val message = items[at] as SupportMessage
        val shown = items as List<SupportMessage>
        app.support3.SupportMessageBubble(message, message.senderId == currentUserId,
            app.support3.bubblePosition(shown.getOrNull(at - 1), message, shown.getOrNull(at + 1)),
            message.id in selected || (highlighted.value as? SupportMessage)?.id == message.id,
            onLongClick = { (highlighted as MutableState<Any?>).value = message })
    }
}

/** The typing row at the list's end: « <who> écrit… », the typing person's name, else [supportName]. */
class SupportTypingIndicatorContent(private val typingStatus: MutableState<*>, private val supportName: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val user = (typingStatus.value as SupportTypingStatus).user
        val who = user?.displayName?.ifBlank { user.username }?.ifBlank { null } ?: supportName
        Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            Text("$who écrit…", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}
