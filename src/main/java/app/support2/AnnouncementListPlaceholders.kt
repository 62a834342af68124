/*
 * Provides the two item contents of the announcement list as classes that implement Compose
 * function types, so they can be passed as values. One is a skeleton row shown in the loading
 * slots and the other is a single message shown when the list is empty. Neither uses its scope or
 * index argument.
 */
package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers

/** SettingSpecs.loadingPlaceholder's content: an announcement card while the list loads. */
internal class AnnouncementLoadingItem : @Composable (LazyItemScope, Int) -> Unit {
    /**
     * Every index draws the same skeleton row: a 56 dp rounded thumbnail with the two fractions
     * passed to SkeletonRow.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) =
        AppUiHelpers.SkeletonRow(Modifier.size(56.dp).clip(RoundedCornerShape(12.dp)), .6f, .85f)
}

/** SettingSpecs.emptyPlaceholder's content: the list loaded with nothing in it. */
internal class AnnouncementEmptyItem : @Composable (LazyItemScope) -> Unit {
    /**
     * This fixed French message is shown only once the list has loaded with nothing in it.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) =
        Text("Aucune annonce publiée.", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
}
