package work.state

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
 * Shared helpers the screens call as DiagnosticStrings.member(): icons and small pieces of content.
 */
object DiagnosticStrings {
    /** A diagnostic entry while it loads: a round icon block, a title bar and a value bar. */
    @Composable
    fun item() {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            AppUiHelpers.SkeletonBox(Modifier.size(36.dp).clip(CircleShape))
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.5f).height(13.dp).clip(RoundedCornerShape(7.dp)))
                Spacer(Modifier.height(6.dp))
                AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth(.8f).height(10.dp).clip(RoundedCornerShape(6.dp)))
            }
        }
    }
}
