package support

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.SelectionIcons
import p0.run

/** The support chat's option icons, as the option rows read them. */
object ActionStrings {
    /** The icon in front of the chosen option: the option lists' tick. */
    @JvmStatic
    val selectedIcon: ImageVector get() = SelectionIcons.selectedIcon()

    /**
     * The support thread's form as ThreadSubmitAction (its restart lambda) replays it: the
     * [subject], the [body] and who writes ([author]), the thread's [label] and [note]; each flag
     * enables one control: « Envoyer » ([canSend], [onSend]), « Joindre une image » ([canImage]),
     * « Joindre une vidéo » ([canVideo]), « Annuler » while [sending] and « Fermer ».
     */
    @JvmStatic
    @OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
    fun SupportThreadForm(
        subject: String?, body: String?, author: String?, canSend: Boolean, label: String?, canImage: Boolean, canVideo: Boolean,
        sending: Boolean, closed: Boolean, note: String?, showAuthor: Boolean, showNote: Boolean,
        onSend: ee.a_2, onImage: ee.a_2, onVideo: ee.a_2, onCancel: ee.a_2, onClose: ee.a_2,
        composer: p0.q_2, changed: Int, changed1: Int,
    ) = composer.run {
        androidx.compose.foundation.layout.Column {
            if (!subject.isNullOrBlank()) androidx.compose.material3.Text(subject, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
            if (!label.isNullOrBlank()) androidx.compose.material3.Text(label)
            if (showAuthor && !author.isNullOrBlank()) androidx.compose.material3.Text(author)
            if (!body.isNullOrBlank()) androidx.compose.material3.Text(body)
            if (showNote && !note.isNullOrBlank()) androidx.compose.material3.Text(note)
            if (closed) androidx.compose.material3.Text("Discussion fermée")
            androidx.compose.foundation.layout.FlowRow {
                androidx.compose.material3.Button({ onSend() }, enabled = canSend && !closed && !sending) { androidx.compose.material3.Text("Envoyer") }
                androidx.compose.material3.TextButton({ onImage() }, enabled = canImage && !closed) { androidx.compose.material3.Text("Joindre une image") }
                androidx.compose.material3.TextButton({ onVideo() }, enabled = canVideo && !closed) { androidx.compose.material3.Text("Joindre une vidéo") }
                if (sending) androidx.compose.material3.TextButton({ onCancel() }) { androidx.compose.material3.Text("Annuler") }
                androidx.compose.material3.TextButton({ onClose() }) { androidx.compose.material3.Text("Fermer") }
            }
        }
    }
}
