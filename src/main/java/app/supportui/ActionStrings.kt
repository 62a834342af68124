package app.supportui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportVideoPayload
import com.dorletia.madaflixapp.moviebox.MovieBoxLambda2
import p0.run

/**
 * The support composer's bars over its field, as SupportChatContent calls them (the message being
 * edited, the quoted message, the chosen image or video with its remove or
 * retry action). The flags are the composer's states: a true value means that work is running.
 */
object ActionStrings {
    @JvmStatic fun isOwn(state: MutableState<*>): Boolean = state.value == true
    @JvmStatic fun isBusy(state: MutableState<*>): Boolean = state.value == true

    /** « Modification du message », its text and « Annuler » (off while the edit is being saved). */
    @JvmStatic
    fun EditingMessageBar(message: SupportMessage, saving: Boolean, onCancel: () -> Unit, composer: p0.q_2, changed: Int) =
        bar(composer, "Modification du message", message.body, "Annuler", !saving, onCancel)

    /** The quoted message: the reply bar (MovieBoxLambda2 kind 19). */
    @JvmStatic
    fun PendingMessageBar(message: SupportMessage, onClear: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run { MovieBoxLambda2(onClear, 19, message)() }

    @JvmStatic
    fun ImageAttachmentPreview(payload: SupportImagePayload, busy: Boolean, onRemove: () -> Unit, composer: p0.q_2, changed: Int) =
        bar(composer, "Image jointe", payload.name, "Retirer", !busy, onRemove)

    /** The chosen video, its upload progress once one runs, and « Retirer » (MovieBoxTask kind 9, off while sending). */
    @JvmStatic
    fun VideoAttachmentPreview(payload: SupportVideoPayload, progress: Float, busy: Boolean, onAction: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run {
            Column(Modifier.fillMaxWidth()) {
                bar(composer, "Vidéo jointe", "${payload.name} · ${payload.durationSeconds} s", "Retirer", !busy, onAction)
                if (progress > 0f) LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            }
        }

    private fun bar(composer: p0.q_2, title: String, text: String, action: String, enabled: Boolean, onAction: () -> Unit) =
        composer.run {
            Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Column(Modifier.weight(1f)) {
                    Text(title, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.primary)
                    Text(text, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                TextButton(onClick = onAction, enabled = enabled) { Text(action) }
            }
        }
}
