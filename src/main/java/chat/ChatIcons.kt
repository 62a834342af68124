package chat

import p0.run
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the payment form, as StringScreenLambda names them. */
object ChatIcons {
    /**
     * A conversation (CategoryActionLambda 7): its [messages] as the chat's bubbles, then the field
     * holding [currentMessage], each edit handed to [onMessageChange], and [sendError] when a send failed.
     */
    @JvmStatic
    fun ChatMessages(messages: List<*>, onMessageChange: Function1<Any?, Any?>, currentMessage: String, sendError: String?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Column {
                androidx.compose.foundation.lazy.LazyColumn(androidx.compose.ui.Modifier.weight(1f, fill = false)) {
                    val shown = messages.filterIsInstance<com.dorletia.madaflixapp.data.SupportMessage>()
                    items(shown.size) { index ->
                        app.support3.SupportMessageBubble(shown[index], false, app.support2.MessagePosition.Single)
                    }
                }
                if (!sendError.isNullOrBlank()) androidx.compose.material3.Text(sendError, color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                androidx.compose.material3.OutlinedTextField(currentMessage, { onMessageChange(it) }, androidx.compose.ui.Modifier.fillMaxWidth(),
                    placeholder = { androidx.compose.material3.Text("Message") })
            }
        }

    /**
     * A category's highlight (CategoryActionLambda 8): its badge, title and message; a tap runs
     * [onHighlightClick], its support button hands [promo] to [onSupport], its link button opens its URL.
     */
    @JvmStatic
    fun HighlightBanner(promo: com.dorletia.madaflixapp.data.CategoryHighlightPromo, onHighlightClick: Function0<*>, onSupport: Function1<Any?, Any?>,
        modifier: androidx.compose.ui.Modifier?, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        val uriHandler = androidx.compose.ui.platform.LocalUriHandler.current
        androidx.compose.material3.Card({ onHighlightClick() }, (modifier ?: androidx.compose.ui.Modifier).fillMaxWidth()) {
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(14.dp)) {
                androidx.compose.material3.Text(promo.badgeText.ifBlank { "Nouveauté" }, color = androidx.compose.material3.MaterialTheme.colorScheme.primary)
                androidx.compose.material3.Text(promo.title, style = androidx.compose.material3.MaterialTheme.typography.titleMedium)
                if (promo.message.isNotBlank()) androidx.compose.material3.Text(promo.message)
                androidx.compose.foundation.layout.Row {
                    if (promo.supportButtonEnabled) androidx.compose.material3.TextButton({ onSupport(promo) }) { app.support2.PromoButtonContent(promo, 0)(this) }
                    if (promo.externalButtonEnabled && promo.externalUrl.isNotBlank())
                        androidx.compose.material3.TextButton({ uriHandler.openUri(promo.externalUrl) }) { app.support2.PromoButtonContent(promo, 1)(this) }
                }
            }
        }
    }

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
