package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material.icons.outlined.Storage
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/**
 * Shared helpers the screens call as AccountStrings.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object AccountStrings {
    /** A user account. */
    @JvmStatic
    fun accountIcon(): ImageVector = Icons.Outlined.AccountCircle

    /** The device's storage. */
    @JvmStatic
    fun storageIcon(): ImageVector = Icons.Outlined.Storage

    /** An account row while the list loads: a round avatar block, name and detail bars, a status chip. */
    @Composable
    fun row() {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            AppUiHelpers.SkeletonBox(Modifier.size(42.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.6f).height(14.dp).clip(RoundedCornerShape(7.dp)))
                Spacer(Modifier.height(6.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.4f).height(11.dp).clip(RoundedCornerShape(6.dp)))
            }
            Spacer(Modifier.width(12.dp))
            AppUiHelpers.SkeletonBox(Modifier.size(56.dp, 22.dp).clip(RoundedCornerShape(11.dp)))
        }
    }
}
