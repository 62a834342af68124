package directory

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/** An on/off action of the directory's cards: a switch showing [checked]; a tap runs [onClick]. */
@Composable
fun ToggleActionButton(checked: Boolean, onClick: () -> Unit) {
    Switch(checked = checked, onCheckedChange = { onClick() })
}
