package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material.icons.outlined.RestartAlt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/**
 * Shared helpers the screens call as FormReset.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object FormReset {
    /** Starting over: reactivation, a new expiry. */
    @JvmStatic
    fun resetIcon(): ImageVector = Icons.Outlined.RestartAlt

    /** The vertical three dots of an overflow menu. */
    @JvmStatic
    fun moreVertIcon(): ImageVector = Icons.Outlined.MoreVert

    /** A highlight mark, drawn in the accent colour. */
    @JvmStatic
    fun accentIcon(): ImageVector = Icons.Outlined.AutoAwesome

    /** A form section while it loads: a title bar over a field block. */
    @Composable
    fun section() {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.4f).height(16.dp).clip(RoundedCornerShape(8.dp)))
            Spacer(Modifier.height(10.dp))
            AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(72.dp).clip(RoundedCornerShape(14.dp)))
        }
    }

    /** Sets a flag state of the form (a switch, a dialog shown or hidden). */
    @JvmStatic
    fun setStateValue(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** A form row while it loads: a square icon block, a label bar and a value bar. */
    @Composable
    fun row() = AppUiHelpers.SkeletonRow(Modifier.size(44.dp).clip(RoundedCornerShape(12.dp)), .7f, .45f)
}
