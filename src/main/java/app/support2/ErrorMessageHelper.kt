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
import p0.run
import p0.slot

/** Shared pieces of the screens that callers reach as ErrorMessageHelper.member(). */
object ErrorMessageHelper {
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

    /** The user-facing French text for a raw server or network error (see [toUserMessage]). */
    @JvmStatic
    fun formatError(message: String): String = toUserMessage(message)

    /** The same, under the name the dashboard loader uses. */
    @JvmStatic
    fun cleanMessage(message: String): String = toUserMessage(message)

    /** The same, under the name most loaders use. */
    @JvmStatic
    fun toUserMessage(message: String): String = app.support2.toUserMessage(message)
}
