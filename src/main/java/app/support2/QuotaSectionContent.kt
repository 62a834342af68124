/*
 * Draws the body of a user quota card. A header row shows an icon, the user's name, creation
 * counts, account stats, optional update and expiry dates, and a subtitle badge. Below it are a
 * quota progress bar and a bottom row holding a chip and a refresh button. The button runs a
 * remembered MovieBoxTask built with the shared isOpen holder. Reading isOpen.value here both
 * disables the button and switches its content to a spinner, so the card recomposes whenever that
 * holder changes.
 */
package app.support2

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AdminUsersStats
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.expirationText
import com.dorletia.madaflixapp.moviebox.MovieBoxTask
import components.QuotaProgress
import dateformat.formatDateTimeFr
import kotlinx.coroutines.CoroutineScope
import dateformat.formatDateTimeFr as labeledText

class QuotaSectionContent(
    private val createdCount: Int,
    private val totalCount: Int,
    private val strokeWidth: Float,
    private val accentColor: Color,
    private val user: ZentetiaUser,
    private val remainingCount: Int,
    private val stats: AdminUsersStats,
    private val subtitle: String,
    private val coroutineScope: CoroutineScope,
    private val onOpenUser: (ZentetiaUser) -> Unit,
    private val onEditUser: (ZentetiaUser) -> Unit,
    private val selectedId: Long?,
    private val isSelected: Boolean,
    private val isOpen: MutableState<Boolean>,
) : ComposableContent {
    @Composable
    override fun invoke() {
        Column(
            Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The header row. The middle column takes weight 1f, so the icon and the badge keep
            // their natural widths and long text is cut with an ellipsis instead.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Box(
                    Modifier
                        .size(38.dp)
                        .clip(CircleShape)
                        .background(accentColor.copy(alpha = 0.15f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(b_2.s(), contentDescription = null, tint = accentColor)
                }
                Column(Modifier.weight(1f)) {
                    // A displayName that is empty or only whitespace falls back to username.
                    Text(
                        user.displayName.ifBlank { user.username },
                        fontSize = 14.sp,
                        fontWeight = o2.j_2.B,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // Example: createdCount 3, totalCount 10 and remainingCount 7 give "3/10
                    // utilisateurs créés · 7 restant(s)". All three values are shown as received,
                    // and nothing here checks that remaining equals total minus created.
                    Text(
                        "$createdCount/$totalCount utilisateurs créés · $remainingCount restant(s)",
                        color = accentColor,
                        fontSize = 11.sp,
                        fontWeight = o2.j_2.B,
                    )
                    Text(
                        "${stats.active} actifs · ${stats.expired} expirés · ${stats.withDevice} appareils",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.5.sp,
                    )
                    // A null result from expirationText leaves this line null. Otherwise the text
                    // is formatted through formatDateTimeFr, imported under the alias labeledText,
                    // and prefixed with "Exp. ".
                    val expirationLine = user.expirationText()
                        ?.let { "Exp. ${it.labeledText()}" }
                    // A null or blank updatedAt is dropped before formatting. With both parts
                    // present the result reads "Maj … • Exp. …". With one part there is no
                    // separator, and with neither the result is an empty string.
                    val metaText = listOfNotNull(
                        user.updatedAt?.takeIf { it.isNotBlank() }?.let { "Maj ${it.formatDateTimeFr()}" },
                        expirationLine,
                    ).joinToString(" • ")
                    // Both kept parts start with a non-blank prefix, so this is false only when
                    // both are absent, and then the line is skipped entirely.
                    if (metaText.isNotBlank()) {
                        Text(
                            metaText,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 9.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                // The subtitle badge, placed at the end of the header row and tinted with the
                // faded accent color.
                Surface(
                    shape = RoundedCornerShape(14.dp),
                    color = accentColor.copy(alpha = 0.12f),
                ) {
                    Text(
                        subtitle,
                        Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                        color = accentColor,
                        fontSize = 11.sp,
                    )
                }
            }

            // Receives the raw created and total counts along with the stroke width and accent
            // color. How they turn into a fill amount is decided by QuotaProgress.
            QuotaProgress("Quota utilisateurs", createdCount, totalCount, strokeWidth, accentColor)

            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // onClick does nothing, so the chip only displays information. A null selectedId
                // shows an empty label, and isSelected switches the label between SemiBold and
                // Normal weight.
                AssistChip(
                    onClick = {},
                    label = {
                        Text(
                            selectedId?.toString().orEmpty(),
                            fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal,
                        )
                    },
                    leadingIcon = {
                        Box(
                            Modifier
                                .size(8.dp)
                                .clip(CircleShape)
                                .background(accentColor),
                        )
                    },
                    colors = AssistChipDefaults.assistChipColors(
                        containerColor = accentColor.copy(alpha = 0.1f),
                        labelColor = accentColor,
                    ),
                )
                // The task is rebuilt only when the user, the scope or one of the callbacks
                // changes. isOpen is not a key, so the same holder object is always captured. The
                // literal 3 is passed through unchanged.
                val onRefresh = remember(user, coroutineScope, onOpenUser, onEditUser) {
                    MovieBoxTask(user, coroutineScope, isOpen, onOpenUser, onEditUser, 3)
                }
                // Disabled while the action started here is still running.
                Button(
                    onClick = { onRefresh() },
                    modifier = Modifier.weight(1f).height(38.dp),
                    enabled = !isOpen.value,
                    shape = RoundedCornerShape(14.dp),
                    contentPadding = PaddingValues(horizontal = 10.dp, vertical = 0.dp),
                ) {
                    // Because isOpen.value is read during composition, any change to it recomposes
                    // this content and swaps the spinner and the refresh icon.
                    if (isOpen.value) {
                        CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    } else {
                        Icon(Icons.Filled.Refresh, contentDescription = null)
                    }
                }
            }
        }
    }
}
