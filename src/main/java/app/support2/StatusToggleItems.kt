/*
 * Two lazy-list items, each showing a StatusOption for one Status value, marked selected when the
 * current status equals it.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.ComposeHelpers
import app.support.ContactIcons

@Composable
internal fun LazyItemScope.ClosedStatusItem(
    status: Status,
    onToggle: (Status) -> Unit
) {
    // The remembered lambda always reports its own value, Closed here, through onToggle, and is
    // rebuilt only when a different onToggle is passed.
    StatusOption(
        "Fermé", status == Status.Closed, ContactIcons.closedIcon(),
        remember(onToggle) { { onToggle(Status.Closed) } }
    )
}

@Composable
internal fun LazyItemScope.OpenStatusItem(
    status: Status,
    onToggle: (Status) -> Unit
) {
    StatusOption(
        "Ouvert", status == Status.Open, ComposeHelpers.openIcon(),
        remember(onToggle) { { onToggle(Status.Open) } }
    )
}
