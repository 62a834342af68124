package com.dorletia.madaflixapp.moviebox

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
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p0.run

// The thread list's message and typing rows that SupportMessagesContent (MovieBoxContentLambda3.kt) adds.

/**
 * A message of the thread list: mine on the right, the sender's name over another's; a long text
 * shows four lines until « Voir plus » adds it to [expanded]; an image opens through [onImageClick];
 * a tap adds it to (or takes it from) [selected]; the one [highlighted] names is tinted.
 */
@Suppress("UNCHECKED_CAST")
class SupportMessageItemContent(
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") messages: MutableState<*>,
    private val expanded: z0.o_2,
    private val currentUserId: String,
    private val selected: z0.o_2,
    private val onImageClick: Function1<*, *>,
    private val highlighted: MutableState<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val message = items[index as Int] as SupportMessage
        val mine = message.senderId == currentUserId
        val tint = when {
            message.id in selected || highlighted.value == message.id -> MaterialTheme.colorScheme.tertiaryContainer
            mine -> MaterialTheme.colorScheme.primaryContainer
            else -> MaterialTheme.colorScheme.surfaceVariant
        }
        Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
            Column(
                Modifier.background(tint, RoundedCornerShape(14.dp))
                    .clickable { if (message.id in selected) selected.remove(message.id) else selected.add(message.id) }
                    .padding(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                if (!mine && message.senderName.isNotBlank()) Text(message.senderName, style = MaterialTheme.typography.labelSmall)
                val open = message.id in expanded
                val body = message.body.ifBlank { if (message.deletedForEveryoneAt.isNotBlank()) "Message supprimé" else "" }
                if (body.isNotEmpty()) Text(body, maxLines = if (open) Int.MAX_VALUE else 4)
                if (!open && body.length > 240) Text("Voir plus", Modifier.clickable { expanded.add(message.id) },
                    color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
                if (message.attachmentUrl.isNotBlank()) {
                    val video = message.attachmentMime.startsWith("video")
                    Text((if (video) "Vidéo : " else "Image : ") + message.attachmentName,
                        Modifier.clickable(enabled = !video) { (onImageClick as (Any?) -> Any?).invoke(message) },
                        style = MaterialTheme.typography.bodySmall)
                }
            }
        }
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
