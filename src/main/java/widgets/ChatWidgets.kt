package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

/** The support chat's shared pieces: an action row, an option chip, the hourglass icon's cache. */
object ChatWidgets {
    /** Filled.HourglassEmpty, built once by its first user (MovieBoxContent2's request overlay). */
    @JvmField var hourglassEmptyIcon: o1.e_2? = null

    /** A tappable row: [icon], [title] and [subtitle]; a tap runs [onClick]. */
    @JvmStatic
    fun ActionItem(title: String, subtitle: String, icon: Any, onClick: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        Card(Modifier.fillMaxWidth().clickable { onClick.invoke() }) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(o1.e_2.of(icon), null, tint = MaterialTheme.colorScheme.primary)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(title, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                    Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
    }

    /** A filter chip: [label], ticked when [selected], with [icon]; a tap runs [onClick]. */
    @JvmStatic
    fun OptionChip(label: String, selected: Boolean, icon: Any, onClick: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        FilterChip(selected, { onClick.invoke() }, { Text(label) }, leadingIcon = { Icon(o1.e_2.of(icon), null) })
    }
}
