package common

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import p0.run

/**
 * A menu's pair option (value, label) in DropdownOptions: [kind] 0 its label, bold and in the
 * accent colour when its value is [selected]; else the trailing check mark of the selected one.
 */
class SourceOptionLabel(
    private val option: rd.k_2,
    private val selected: String,
    private val kind: Int,
) : ee.e_2 {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val isSelected = option.u?.toString() == selected
        (composerArg as p0.q_2).run {
            if (kind == 0) {
                Text(
                    (option.v ?: option.u)?.toString().orEmpty(),
                    color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                )
            } else if (isSelected) {
                Text("\u2713", color = MaterialTheme.colorScheme.primary)
            }
        }
        return Unit
    }
}
