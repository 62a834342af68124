/*
 * Draws one of six small composable fragments chosen by the integer kind: a filter chip label, an
 * expiration notice, a loading placeholder, a name hint, a target row or a quality option. Each
 * branch casts the untyped data to the type it expects and uses the active flag to switch text,
 * colour, weight, size or icon. Nothing checks that kind and data match, so a wrong pairing throws
 * at composition time. The object is itself a composable lambda, so invoke runs only from within
 * composition.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.KingTargetOption
import icons.ChevronRightMini
import app.player.ui.PlayerVideoQualityOption

/**
 * Composable content shared by several screens; [kind] selects what is drawn from [data].
 */
class MovieBoxItemContent : @Composable () -> Unit {
    val active: Boolean
    /**
     * Read without any type check; null is tolerated only by kind 1, and every other branch fails
     * when it casts null.
     */
    val data: Any?
    val kind: Int

    constructor(active: Boolean, data: Any?, kind: Int) {
        this.active = active
        this.data = data
        this.kind = kind
    }

    /**
     * Same three values as the first constructor in a different parameter order, so both argument
     * orders compile; the resulting object is identical.
     */
    constructor(data: Any?, active: Boolean, kind: Int) {
        this.kind = kind
        this.data = data
        this.active = active
    }

    @Composable
    override operator fun invoke() {
        // Any kind outside 0 to 4 falls through to the quality-option branch rather than failing.
        when (kind) {
            0 -> {
                val filter = data as FilterType
                Text(
                    text = filter.label,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 10.dp),
                    color = if (active) Color.White else pickTextColor(),
                    fontWeight = if (active) FontWeight.Bold else FontWeight.Medium,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }

            1 -> {
                // The nullable cast lets null through to the undefined label, but a non-null value
                // that is not a Long throws here.
                val inactivityDays = data as Long?
                val expirationLabel = when {
                    // Null is tested before active, so a missing day count never shows the expired
                    // text. For example, 5L with active false gives "Expire dans 5 j", while
                    // active true gives the expired text whatever the number.
                    inactivityDays == null -> "Expiration non d\u00e9finie"
                    active -> "Compte expir\u00e9"
                    else -> "Expire dans $inactivityDays j"
                }

                Text(
                    text = expirationLabel,
                    fontSize = 10.5.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            2 -> {
                // Loading placeholder; the state drives the blocks' opacity
                val shimmer = data as State<Float>
                // Active selects a compact layout, with tighter padding, a shorter first bar and
                // no button row.
                Column(
                    modifier = Modifier.padding(if (active) 8.dp else 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each block's alpha is the shimmer value times a fixed factor. A shimmer of
                    // 0.5 gives 0.05 here and 0.04 for the other blocks, so the first bar always
                    // stays slightly darker.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.62f)
                            .height(if (active) 12.dp else 18.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = shimmer.value * 0.1f))
                    )

                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.38f)
                            .height(10.dp)
                            .clip(RoundedCornerShape(6.dp))
                            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = shimmer.value * 0.08f))
                    )

                    // The two button-shaped blocks appear only in the non-compact layout.
                    if (!active) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(8.dp)
                        ) {
                            // Both blocks use weight 1, so they split the row width equally after
                            // the 8dp gap.
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(36.dp)
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = shimmer.value * 0.08f))
                            )

                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .height(36.dp)
                                    .clip(RoundedCornerShape(14.dp))
                                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = shimmer.value * 0.08f))
                            )
                        }
                    }
                }
            }

            3 -> {
                // Reading value during composition subscribes this content to the state, so edits
                // to the name recompose the hint.
                val deviceName = (data as MutableState<String>).value
                Text(
                    text = when {
                        // The text and colour below test the same condition, so the neutral hint
                        // always pairs with the first colour and the prompt text with the second.
                        // A blank name or active state shows the hint; any non-blank name while
                        // inactive shows the prompt.
                        deviceName.isBlank() || active -> "Ohatra : Hery Rakotobe"
                        else -> "Ampidiro anarana roa farafahakeliny"
                    },
                    color = if (deviceName.isBlank() || active) {
                        Color(4288455599L)
                    } else {
                        Color(4294937216L)
                    }
                )
            }

            4 -> {
                val target = data as KingTargetOption
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(9.dp)
                ) {
                    // Active swaps both the icon and its tint together, marking the selected
                    // target with the primary colour.
                    Icon(
                        imageVector = if (active) ChevronRightMini() else Icons.Filled.RadioButtonUnchecked,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = if (active) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        }
                    )

                    // Weight 1 gives the column the width left after the icon, so a long label is
                    // cut with an ellipsis instead of pushing the row wider.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            target.label,
                            fontSize = 12.5.sp,
                            fontWeight = FontWeight.Bold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // The role must equal "admin" exactly, case included; only then is the
                        // user count shown, and any other role shows the plain user text.
                        Text(
                            text = if (target.role == "admin") {
                                "Admin \u00b7 ${target.count} utilisateur(s)"
                            } else {
                                "Utilisateur"
                            },
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 10.5.sp
                        )
                    }
                }
            }

            else -> {
                val optionLabel = (data as PlayerVideoQualityOption).label
                // Only the active option gets the "Actif - " prefix and a semibold weight; every
                // option is drawn in white whether or not it is active.
                Text(
                    text = if (active) "Actif - $optionLabel" else optionLabel,
                    color = Color.White,
                    fontWeight = if (active) FontWeight.SemiBold else FontWeight.Normal
                )
            }
        }
    }
}
