/*
 * Renders one of several small Compose blocks, picked by `variant`, that show `count` in French
 * text. `invoke` casts the stored composable lambda to its compiled `(Composer, Int) -> Unit` form
 * and forwards the caller's composer and change flags, so an instance can be passed wherever such
 * a compiled lambda is expected. Both constructor values are immutable, so each instance always
 * draws the same branch. Variants 0 to 5 each have their own layout, and every other value,
 * negatives included, falls through to the series-permission row.
 */
package com.dorletia.madaflixapp.moviebox

import accounts.AccountStrings
import app.screens.AppIcon
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.People
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import work.state.DiagnosticStrings
import settings.SettingsIcons

class MovieBoxSectionContent2(
    private val count: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    /**
     * The cast cannot be checked at runtime because of type erasure, so the warning is suppressed
     * rather than guarded.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda is a (Composer, Int) -> Unit once compiled.
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * The lambda is built once per instance. Its branch is chosen at each composition, but since
     * `variant` never changes, the result is stable.
     */
    private val content: @Composable () -> Unit = {
        when (this.variant) {
            0 -> {
                // The arguments are positional in the order text, modifier, color. The color comes
                // from `pickTextColor()` and is resolved during composition.
                Text(
                    "${this.count} épisode(s)",
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    pickTextColor(),
                    fontWeight = FontWeight.Medium,
                )
            }
            1 -> {
                // Unlike variant 0, this uses a fixed color literal and the `labelLarge` style, so
                // the text does not follow the theme's content color.
                Text(
                    "${this.count} épisodes",
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    Color(4278684236L),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            2 -> {
                // Same layout as variant 1, but with the text "qualité(s)" and a different fixed
                // color.
                Text(
                    "${this.count} qualité(s)",
                    Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    Color(4285216255L),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelLarge,
                )
            }
            3 -> {
                // A header row: an icon, a label that takes the spare width, and the account count
                // at the end.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 9.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Filled.People,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // `weight(1f)` gives this label all width left after the icon, spacer and
                    // count text, which pushes the count against the right edge.
                    Text("Utilisateurs", Modifier.weight(1f), fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
                    Text(
                        "${count} compte(s)",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 10.5.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            4 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // `clip` comes before `background`, so the translucent fill is painted only
                    // inside the circle. With the order reversed, a square fill would show.
                    Box(
                        modifier = Modifier
                            .size(38.dp)
                            .clip(CircleShape)
                            .background(Color(4284178415L).copy(alpha = 0.24f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = AppIcon.message,
                            contentDescription = null,
                            modifier = Modifier.size(20.dp),
                            tint = Color(4290361087L),
                        )
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    Column(Modifier.weight(1f)) {
                        Text("Message", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        // A single line ending in an ellipsis keeps the row at a fixed height
                        // whatever the screen width.
                        Text(
                            "Continuer la discussion avec Assistant Zentetia",
                            color = Color(4291283672L),
                            fontSize = 11.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                    // The badge is drawn only for positive counts, so zero or negative counts show
                    // nothing here. The composer is passed explicitly along with a changed flag of
                    // 0. The following spacer is always kept.
                    if (count > 0) AccountStrings.countBadge(count, 0, currentComposer)
                    Spacer(modifier = Modifier.width(6.dp))
                    Icon(
                        imageVector = SettingsIcons.arrow(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = Color.White.copy(alpha = 0.7f),
                    )
                }
            }
            5 -> {
                // A bare total label with no explicit color, so it takes the surrounding content
                // color.
                Text(
                    "${this.count} total",
                    Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            else -> {
                // `spacedBy` puts 10 dp between the icon and the text column, so no Spacer is
                // needed here.
                Row(
                    modifier = Modifier.padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = DiagnosticStrings.seriesIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Column(modifier = Modifier.weight(1f)) {
                        // Both words get their plural "s" only when `count > 1`. For example, 1
                        // gives "1 série autorisée", 3 gives "3 séries autorisées", and 0 stays
                        // singular as "0 série autorisée".
                        val seriesText = this@MovieBoxSectionContent2.count.toString() + " série" + (if (this@MovieBoxSectionContent2.count > 1) "s" else "") + " autorisée" + (if (this@MovieBoxSectionContent2.count > 1) "s" else "")
                        Text(seriesText, color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
                        Text(
                            "Les utilisateurs choisissent uniquement les séries puis discutent dans la messagerie.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 11.sp,
                        )
                    }
                }
            }
        }
    }
}
