@file:JvmName("ComposeHelpers")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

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
fun InfoRow(label: String, value: String, accent: Long, badge: String?, composer: Any?, changed: Int, defaults: Int) =
    (composer as p0.q_2).run {
        InfoRow(label, value, if (defaults and 4 != 0) Color.Unspecified else Color(accent.toULong()), if (defaults and 8 != 0) null else badge)
    }

/** The icon button of FormReset.o ([icon], [onClick] on a tap), for lowered callers. */
fun m(icon: o1.e_2, onClick: Function0<*>, composer: Any?, changed: Int) = app.support.FormReset.o(icon, onClick, composer, changed)
