/*
 * Builds the player overlay's quality menu as a three-argument lambda whose second argument is the
 * composer. Every entry in both groups hides the menu through menuVisible, then hands
 * controlsVisible and lastInteraction to AccountStrings.closeMenu. File entries pass onSelect a
 * position clamped to zero or more, while size entries rebuild the player's track selection
 * parameters.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.player.ui.ComposableIcons
import app.player.ui.PlayerVideoQualityOption
import app.player.ui.VideoQualityOption
import app.support.AccountStrings
import p0.run
import p0.slot

/**
 * The quality menu of the player overlay. Under "Qualité du fichier", the stream URLs handed to the
 * screen (options): picking one hands its key and the current position to onSelect. Then the video
 * sizes the player offers (qualityOptions, with Auto): picking one caps the player's video size and
 * becomes the selected label (selectedQuality).
 */
class OptionsMenuContent(
    private val options: List<*>,
    private val selected: String?,
    private val player: o4.l_2,
    private val onSelect: ee.e_2,
    private val menuVisible: p0.v0_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
    private val qualityOptions: p0.v0_2,
    private val selectedQuality: p0.v0_2,
) : ee.f {
    /**
     * The casts below expect selectedQuality to hold a MutableState<Any?> and lastInteraction a
     * MutableLongState; any other type throws ClassCastException when an entry is clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        // One check icon is shared by both groups and shown only beside the current entry; the
        // other entries get null and so have no leading icon.
        val check: @androidx.compose.runtime.Composable () -> Unit = { Icon(Icons.Filled.Check, null, tint = Color.White) }
        composer.run {
            // Only PlayerVideoQualityOption entries count; when none are present, both the heading
            // and the file group are skipped.
            val files = options.filterIsInstance<PlayerVideoQualityOption>()
            if (files.isNotEmpty()) {
                slot(ComposableIcons.FileQualityIcon)()
                files.forEach { option ->
                    DropdownMenuItem(
                        text = { Text(option.label, color = Color.White) },
                        onClick = {
                            val position = player.currentPosition.coerceAtLeast(0L)
                            menuVisible.value = false
                            onSelect.invoke(option.key, position)
                            AccountStrings.closeMenu(controlsVisible, lastInteraction as MutableLongState)
                        },
                        leadingIcon = if (option.key == selected) check else null,
                    )
                }
            }
            (qualityOptions.value as? List<*>).orEmpty().filterIsInstance<VideoQualityOption>().forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.label, color = Color.White) },
                    onClick = {
                        (selectedQuality as MutableState<Any?>).value = option.label
                        menuVisible.value = false
                        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon().apply {
                            // For Auto, the cap is lifted to Int.MAX_VALUE in both dimensions; a
                            // 1280 by 720 option limits the player to tracks no larger than that.
                            if (option.isAuto) setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE) else setMaxVideoSize(option.width, option.height)
                        }.build()
                        AccountStrings.closeMenu(controlsVisible, lastInteraction as MutableLongState)
                    },
                    leadingIcon = if (option.label == selectedQuality.value) check else null,
                )
            }
        }
        // The lambda must return Any?, so it returns Unit after drawing.
        return Unit
    }
}
