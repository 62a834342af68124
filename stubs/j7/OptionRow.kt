// Part of the R8-merged statics j7.x_2 / k7.q_2: the option line their u and Q draw (OptionContent
// restarts them): a selectable line with its title and subtitle, dimmed and inert when disabled,
// [fraction] of the width wide.
package j7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun OptionRow(title: String?, subtitle: String, enabled: Boolean, selected: Boolean, fraction: Float, modifier: Modifier, onClick: (() -> Unit)?) {
    Row(
        modifier.fillMaxWidth(fraction.coerceIn(0.1f, 1f)).alpha(if (enabled) 1f else 0.5f)
            .clickable(enabled && onClick != null) { onClick?.invoke() }.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected, onClick?.let { { it() } }, enabled = enabled)
        Column {
            if (title != null) Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }
}
