package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/** The steps of the paged user list (LazyItemContent): its placeholder while the rest loads. */
object SupportListLoaderSteps {
    /** Placeholder lines for the users still to come: one a user, at most three. */
    @Composable
    fun LoadingPlaceholder(count: Int) {
        Column(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            repeat(count.coerceIn(1, 3)) { AppUiHelpers.SkeletonBox(Modifier.fillMaxWidth().height(56.dp)) }
        }
    }
}
