/*
 * Lists announcement delivery recipients as selectable, expandable cards. Recipients rejected by
 * shouldHideSavedAppAnnouncementRecipient are dropped, and the rest are merged into one card per
 * recipientGroupKey. The caller owns selection and expansion as sets of ids and changes them only
 * through the two toggle callbacks.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RecipientListContent(
    recipients: List<AnnouncementDeliveryItem>,
    compact: Boolean,
    selectedDevices: Set<String>,
    expandedRecipientCards: Set<String>,
    onToggleDevice: (String) -> Unit,
    onToggleExpandedCard: (String) -> Unit
) {
    // The empty message is based on the visible recipients, so a list whose recipients are all
    // hidden shows it as well.
    if (recipients.all { shouldHideSavedAppAnnouncementRecipient(it) }) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "Aucun destinataire",
                color = MaterialTheme.colorScheme.s
            )
        }
        return
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding( 8.dp),
                verticalArrangement = Arrangement.spacedBy( 6.dp)
    ) {
        // groupBy creates a group only for a key that occurs, so no group is empty and first()
        // cannot throw. Groups keep the order in which their keys first appear.
        val groupedRecipients = recipients
            .filterNot { shouldHideSavedAppAnnouncementRecipient(it) }
            .groupBy { recipientGroupKey(it) }
            .values

        // The items have no key, so each card is identified by its position in the list.
        groupedRecipients.forEach { group ->
            item {
                // A card shows as checked when any member is selected, and toggling flips each
                // member on its own. For example, with A selected and B not, a tap leaves A off
                // and B on.
                RecipientSelectionCard(
                    deliveryId = group.first().id,
                    recipients = group,
                    compact = compact,
                    checked = group.any { it.id in selectedDevices },
                    expanded = group.first().id in expandedRecipientCards,
                    onToggleSelected = { group.forEach { recipient -> onToggleDevice(recipient.id) } },
                    onToggleExpanded = { onToggleExpandedCard(group.first().id) }
                )
            }
        }
    }
}
