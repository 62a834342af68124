package com.dorletia.madaflixapp.moviebox

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color
import app.player.ui.PlayerEpisodeOption
import app.support.AccountStrings
import p0.run

/**
 * The episode list of the player overlay: one row per episode (the current one checked); picking
 * one hands its key to onSelect and closes the list.
 */
class EpisodesMenuContent(
    private val episodes: List<*>,
    private val selected: String?,
    private val onSelect: ee.c_2,
    private val menuVisible: p0.v0_2,
    private val controlsVisible: p0.v0_2,
    private val lastInteraction: p0.a1_2,
) : ee.f {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as p0.q_2
        composer.run {
            episodes.filterIsInstance<PlayerEpisodeOption>().forEach { episode ->
                DropdownMenuItem(
                    text = { Text(episode.label, color = Color.White) },
                    onClick = {
                        menuVisible.value = false
                        onSelect.invoke(episode.key)
                        AccountStrings.resetControlsTimer(controlsVisible, lastInteraction)
                    },
                    leadingIcon = if (episode.key == selected) ({ Icon(Icons.Filled.Check, null, tint = Color.White) }) else null,
                )
            }
        }
        return Unit
    }
}
