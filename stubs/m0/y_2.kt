// Stand-in for androidx.compose.material3.AppBarKt under its R8 name m0.y_2:
// b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed,
// default) = TopAppBar; null slots are empty, the height, insets and colours keep the real defaults.
package m0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import b1.mod
import p0.run
import p0.scopedSlot
import p0.slot

object y_2 {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: Any?, modifier: Any?, navigationIcon: Any?, actions: Any?, expandedHeight: Float, windowInsets: Any?, colors: Any?,
        composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        TopAppBar(slot(title), modifier.mod(), navigationIcon?.let { slot(it) } ?: {}, actions?.let { scopedSlot<RowScope>(it) } ?: {})
    }
}
