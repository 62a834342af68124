package chat

import p0.run
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the payment form, as StringScreenLambda names them. */
object ChatIcons {
    /** The payment reference field's icon (StringScreenLambda 13). */
    fun referenceIcon(): ImageVector = Icons.Outlined.Tag

    /**
     * An episode's details (DispatchContent mode 4): the series' and the episode's titles; « Regarder »
     * runs [onPlay], « Télécharger » [onDownload], « Retour » [onBack].
     */
    @JvmStatic
    fun videoDetails(category: com.dorletia.madaflixapp.data.AppCategory, video: com.dorletia.madaflixapp.data.VideoModel, flags: Int,
        onPlay: callbacks.Action, onDownload: callbacks.Action, onBack: callbacks.Action, composer: runtime.UiComposer, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Column {
                androidx.compose.material3.Text(category.displayTitle)
                androidx.compose.material3.Text(video.title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                androidx.compose.material3.Button({ onPlay() }) { androidx.compose.material3.Text("Regarder") }
                androidx.compose.material3.TextButton({ onDownload() }) { androidx.compose.material3.Text("Télécharger") }
                androidx.compose.material3.TextButton({ onBack() }) { androidx.compose.material3.Text("Retour") }
            }
        }

    /**
     * A picked file before it is sent (DispatchContent mode 5): its [name] (the [uri]'s last part without one),
     * the [caption] field, each edit to [onCaptionChange]; « Envoyer » runs [onSend].
     */
    @JvmStatic
    fun uriPreview(uri: android.net.Uri, name: String, caption: String, onSend: callbacks.Action, onCaptionChange: callbacks.ValueAction,
        composer: runtime.UiComposer, changed: Int) = (composer as p0.q_2).run {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material3.Text(name.ifBlank { uri.lastPathSegment.orEmpty() })
            androidx.compose.material3.OutlinedTextField(caption, { onCaptionChange(it) }, label = { androidx.compose.material3.Text("Légende") })
            androidx.compose.material3.Button({ onSend() }) { androidx.compose.material3.Text("Envoyer") }
        }
    }
}
