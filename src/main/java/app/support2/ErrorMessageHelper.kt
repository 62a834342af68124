package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.content.Context
import p0.run
import p0.slot

/** Shared pieces of the screens that callers reach as ErrorMessageHelper.member(). */
object ErrorMessageHelper {
    /** A notice (MultiActionLambda 4): its message, in the error colour for an error, and « Réessayer » running [onRetry]. */
    @JvmStatic
    fun errorNotice(notice: AppNotice, onRetry: Function0<*>, modifier: Modifier?, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Row((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(toUserMessage(notice.message), Modifier.weight(1f),
                color = if (notice.type == "error") MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface)
            androidx.compose.material3.TextButton(onClick = { onRetry() }) { Text("Réessayer") }
        }
    }

    /** A main tab's entry (DispatchLambda 6): its name, a tap handing [tab] to [onSelect]. */
    @JvmStatic
    fun renderSection(tab: SupportChannel, onSelect: Function1<Any?, Any?>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { androidx.compose.material3.TextButton(onClick = { onSelect(tab) }) { Text(tabTitle(tab)) } }

    /**
     * A card holding one section of a screen: the icon [iconRes] and the title [titleRes] (string
     * resources of the app), [subtitle] under them when there is one, then [content].
     */
    @Composable
    fun SectionCard(titleRes: Int, subtitle: String?, iconRes: Int?, content: @Composable () -> Unit) {
        Card(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (iconRes != null) {
                        Icon(painterResource(iconRes), null, Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
                        Spacer(Modifier.width(10.dp))
                    }
                    Column {
                        Text(LocalContext.current.getString(titleRes), fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                    }
                }
                content()
            }
        }
    }

    /**
     * [SectionCard] for lowered callers: [content] is a lowered block; bits 1 and 2 of [defaults]
     * leave the subtitle and the icon out.
     */
    @JvmStatic
    fun SectionCard(titleRes: Int, subtitle: String?, iconRes: Int, content: x0.a_2, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run {
            SectionCard(titleRes, if (defaults and 2 != 0) null else subtitle, if (defaults and 4 != 0) null else iconRes, slot(content))
        }

    /**
     * A failure message ready for the user (the same sentence under each of the names the callers
     * use): server addresses and endpoint names are taken out, network failures explained.
     */
    @JvmStatic fun toUserMessage(raw: String): String = app.support2.toUserMessage(raw)
    @JvmStatic fun userMessage(raw: String): String = toUserMessage(raw)
    @JvmStatic fun clean(raw: String): String = toUserMessage(raw)
    @JvmStatic fun cleanMessage(raw: String): String = toUserMessage(raw)
    @JvmStatic fun format(raw: String): String = toUserMessage(raw)
    @JvmStatic fun friendlyMessage(raw: String): String = toUserMessage(raw)
    @JvmStatic fun message(raw: String): String = toUserMessage(raw)
    @JvmStatic fun formatError(raw: String): String = toUserMessage(raw)

    /** Whether a network with internet access is there. */
    @JvmStatic fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
    @JvmStatic fun isNetworkAvailable(context: Context): Boolean = app.support2.isNetworkAvailable(context)

    /** An error with its retry (ActionDispatcher mode 0). */
    @JvmStatic
    fun ErrorMessage(onRetry: ee.a_2, composer: Any?, changed: Int) = (composer as p0.q_2).run { app.support.RetryMessage({ onRetry() }) }

    /** An error in place of content that could not load (NavigationContent mode 0). */
    @JvmStatic
    fun errorMessage(modifier: Any?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { app.support.RetryMessage(null, modifier as Modifier? ?: Modifier) }

    /** A main tab's header (its name, « Voir tout » handing the tab to [onOpen]) over its content. */
    @JvmStatic
    fun renderHeader(tab: SupportChannel, onOpen: Function1<Any?, Any?>, content: Any?, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            Column(Modifier.fillMaxWidth()) {
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(tabTitle(tab), Modifier.weight(1f), fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    androidx.compose.material3.TextButton(onClick = { onOpen(tab) }) { Text("Voir tout") }
                }
                slot(content)()
            }
        }

    private fun tabTitle(tab: SupportChannel): String = when (tab) {
        SupportChannel.Accueil -> "Accueil"
        SupportChannel.Series -> "Séries"
        SupportChannel.Downloads -> "Téléchargements"
        SupportChannel.Support -> "Support"
        SupportChannel.Settings -> "Paramètres"
    }

    /** An icon action item (DialogContent restarts it): [ComposeHelpers.iconAction], enabled while [visible]. */
    @JvmStatic
    fun IconActionItem(visible: Boolean, title: String, icon: o1.e_2, onConfirm: ee.a_2, modifier: b1.q_2?, extraFlags: Int, composer: Any?, changed: Int, defaults: Int) =
        app.ui.ComposeHelpers.iconAction(icon.vector, title, { onConfirm() }, visible,
            if (defaults and 16 != 0 || modifier == null) Modifier else modifier, composer, changed)

    /** ActionLambda 1: [message] in the error colour, shown only while [visible]. */
    @JvmStatic
    fun showError(message: String, visible: Boolean, composer: p0.q_2, changed: Int) = composer.run {
        if (visible) Text(toUserMessage(message), color = MaterialTheme.colorScheme.error, fontSize = 13.sp)
    }
}
