package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width

/**
 * The shared pieces of the account and settings screens that the screens call as
 * ComposeHelpers.member() (Kotlin and Java alike); this is the one copy.
 */
object ComposeHelpers {
    /**
     * One line of the account card: the label on the left, the value on the right, in [accent] when
     * given (the expiry date in its status colour), followed by [badge] (the status label).
     */
    @Composable
    fun InfoRow(label: String, value: String, accent: Color = Color.Unspecified, badge: String? = null) {
        Row(
            Modifier.fillMaxWidth().padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
            Text(value, color = if (accent.isSpecified) accent else MaterialTheme.colorScheme.onSurface, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            if (badge != null) Text(badge, color = accent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
        }
    }

    /** [InfoRow] for lowered callers: the accent packed as a Long; bits 2 and 3 of [defaults] leave accent and badge out. */
    @JvmStatic
    fun InfoRow(label: String, value: String, accent: Long, badge: String?, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run {
            InfoRow(label, value, if (defaults and 4 != 0) Color.Unspecified else Color(accent.toULong()), if (defaults and 8 != 0) null else badge)
        }

    /**
     * A small translucent chip of the profile card's gradient header: [title] over its [value]
     * ("Séries" / "3").
     */
    @Composable
    fun InfoChip(title: String, value: String, modifier: Modifier = Modifier) {
        Surface(
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            color = Color.White.copy(alpha = 0.14f),
            border = BorderStroke(1.dp, Color.White.copy(alpha = 0.2f)),
        ) {
            Column(Modifier.padding(horizontal = 10.dp, vertical = 8.dp)) {
                Text(title, color = Color.White.copy(alpha = 0.78f), fontSize = 10.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
                Text(value, color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** [InfoChip] for lowered callers. */
    @JvmStatic
    fun InfoChip(title: String, value: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { InfoChip(title, value, modifier) }

    /**
     * A compact action of the profile card: [icon] over [label]; [onClick] runs only when
     * [enabled], and a disabled action is drawn faded.
     */
    @Composable
    fun iconAction(icon: ImageVector, label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier = Modifier) {
        Surface(
            onClick = onClick,
            enabled = enabled,
            modifier = modifier,
            shape = RoundedCornerShape(14.dp),
            color = Color.White.copy(alpha = if (enabled) 0.18f else 0.08f),
        ) {
            Column(
                Modifier.padding(vertical = 9.dp, horizontal = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                val tint = Color.White.copy(alpha = if (enabled) 1f else 0.45f)
                Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = tint)
                Text(label, color = tint, fontSize = 11.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }

    /** [iconAction] for lowered callers. */
    @JvmStatic
    fun iconAction(icon: ImageVector, label: String, onClick: () -> Unit, enabled: Boolean, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { iconAction(icon, label, onClick, enabled, modifier) }

    /** A titled card of label / value lines: [icon] and [title] on top, then one [InfoRow] a pair. */
    @Composable
    fun InfoCard(title: String, icon: ImageVector, rows: List<Pair<String, String>>) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.45f)),
        ) {
            Column(Modifier.padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.primary, modifier = Modifier.size(20.dp))
                    Spacer(Modifier.width(10.dp))
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                }
                rows.forEach { (label, value) -> InfoRow(label, value) }
            }
        }
    }

    /**
     * One contact line of the contact card: [label] ("Téléphone", "Facebook") over [value] in
     * [accent] (the primary colour when unspecified), with [subtitle] on the right.
     */
    @Composable
    fun contactRow(label: String, value: String, accent: Color = Color.Unspecified, subtitle: String) {
        val colors = MaterialTheme.colorScheme
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = colors.surfaceVariant.copy(alpha = 0.45f),
        ) {
            Row(Modifier.padding(horizontal = 14.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(label, color = colors.onSurfaceVariant, fontSize = 11.sp)
                    Text(value, color = if (accent.isSpecified) accent else colors.primary, fontSize = 14.sp, fontWeight = FontWeight.Bold, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Text(subtitle, color = colors.onSurfaceVariant, fontSize = 11.sp)
            }
        }
    }

    /** [contactRow] for lowered callers: the accent packed as a Long; bit 2 of [defaults] leaves it out. */
    @JvmStatic
    fun contactRow(label: String, value: String, accent: Long, subtitle: String, composer: Any?, changed: Int, defaults: Int) =
        (composer as p0.q_2).run { contactRow(label, value, if (defaults and 4 != 0) Color.Unspecified else Color(accent.toULong()), subtitle) }
}
