// Stand-in for androidx.compose.material3's DropdownMenuItem under its R8 name m0.q_2:
// b(text, onClick, modifier, leadingIcon, _, _, _, composer, changed, default); a default bit set
// (numbered as DropdownMenuItem's parameters) means the real default. text and leadingIcon are
// lowered content blocks. a(expanded, onDismissRequest, modifier, offset, scrollState, properties,
// shape, containerColor, tonalElevation, shadowElevation, content, composer, changed, default) =
// DropdownMenu (content a lowered (ColumnScope, composer, changed) block).
package m0

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import b1.mod
import p0.run
import p0.slot

object q_2 {
    @JvmStatic
    fun b(
        text: Any?, onClick: Function0<*>, modifier: Any?, leadingIcon: Any?, unused4: Boolean, unused5: Any?, unused6: Any?,
        composer: p0.q_2, changed: Int, default: Int,
    ) {
        composer.run {
            DropdownMenuItem(
                text = slot(text),
                onClick = { onClick.invoke() },
                modifier = modifier.mod(),
                leadingIcon = if (default and 8 != 0 || leadingIcon == null) null else slot(leadingIcon),
            )
        }
    }

    @JvmStatic
    fun a(
        expanded: Boolean, onDismissRequest: Function0<*>, modifier: Any?, offset: Long, scrollState: Any?, properties: Any?,
        shape: Any?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any?,
        composer: p0.q_2, changed: Int, default: Int,
    ) {
        composer.run {
            DropdownMenu(expanded = expanded, onDismissRequest = { onDismissRequest.invoke() }, modifier = modifier.mod()) {
                p0.scopedSlot<androidx.compose.foundation.layout.ColumnScope>(content)(w.v_2(this))
            }
        }
    }
}
