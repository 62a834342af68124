/*
 * Composable content for the new-group entry, with what it shows decided by the unlimited and
 * limitReached flags. The two Any? fields are cast when drawn, to click callbacks or to states
 * depending on mode, so a caller passing values of another type gets a cast failure at
 * composition. In the header branch, reading the state values subscribes this composition to them,
 * so the message changes when the rights check ends or capabilities arrive.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.SupportGroupCapabilities

/**
 * Mode 0 draws the group creation button; any other mode draws the header texts,
 * in which case [onPrimaryAction] and [onFallbackAction] hold the rights check state
 * and the capabilities state.
 */
class GroupCreationBannerContent(
    val unlimited: Boolean,
    val limitReached: Boolean,
    val onPrimaryAction: Any?,
    val onFallbackAction: Any?,
    val mode: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> {
                // unlimited takes priority over limitReached: the button still appears but is
                // disabled, with a remembered no-op click so no new lambda is made on each
                // recomposition.
                if (unlimited) {
                    OutlinedButton(
                        onClick = remember { {} },
                        enabled = false,
                        content = ComposableSingletons2.unlimitedButtonContent
                    )
                } else {
                    // The two enabled buttons differ only in label and callback: onPrimaryAction
                    // runs when the limit is reached, otherwise onFallbackAction.
                    if (limitReached) {
                        Button(
                            onClick = onPrimaryAction as () -> Unit,
                            shape = RoundedCornerShape(14.dp),
                            content = ComposableSingletons2.limitReachedButtonContent
                        )
                    } else {
                        Button(
                            onClick = onFallbackAction as () -> Unit,
                            shape = RoundedCornerShape(14.dp),
                            content = ComposableSingletons2.newGroupButtonContent
                        )
                    }
                }
            }
            else -> {
                val checkingRights = onPrimaryAction as MutableState<Boolean>
                val capabilities = onFallbackAction as MutableState<SupportGroupCapabilities?>
                Column {
                    Text(
                        text = "Nouveau groupe",
                        fontWeight = FontWeight.SemiBold
                    )
                    // Checks run in order, so a pending rights check hides every other message,
                    // and unlimited is shown even before capabilities load. With createdCount 1
                    // and maxGroups 3 the text reads 1/3, and the 0 and 2 fallbacks apply only to
                    // missing values.
                    val message = if (checkingRights.value) {
                        "Vérification des droits…"
                    } else if (unlimited) {
                        "Création illimitée • King"
                    } else if (capabilities.value != null && limitReached) {
                        "${capabilities.value?.createdCount ?: 0}/${capabilities.value?.maxGroups ?: 2} groupes • limite atteinte"
                    } else if (capabilities.value != null) {
                        "${capabilities.value?.createdCount ?: 0}/${capabilities.value?.maxGroups ?: 2} groupes créés"
                    } else {
                        "Messagerie Cinexa"
                    }
                    // The status line sits under the semibold title in smaller text with the
                    // variant color.
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}
