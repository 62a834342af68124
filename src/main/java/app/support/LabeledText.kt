package app.support

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/**
 * Shared helpers the screens call as LabeledText.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object LabeledText {
    /** The icon of a "retry loading" button. */
    @JvmStatic
    fun retryIcon(): ImageVector = Icons.Filled.Refresh

    /** A label and its value while they load: a short bar on the left, a shorter one on the right. */
    @Composable
    operator fun invoke() {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            AppUiHelpers.SkeletonBox(Modifier.size(96.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
            Spacer(Modifier.weight(1f))
            AppUiHelpers.SkeletonBox(Modifier.size(64.dp, 12.dp).clip(RoundedCornerShape(6.dp)))
        }
    }
}
