/*
 * Draws the play button for an episode entry: a full-width rounded surface whose tap and long
 * press go to the given callbacks. EpisodeEntry is the static entry point for callers that hold a
 * composer; it hands the private Entry composable to composer.run.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import p0.run

/**
 * The detail screen's entry for the episode to play (ComposeItemRenderer kind 0): a tap plays it, a
 * long press opens its menu; without a resource it is disabled.
 */
object EpisodeEntryKt {
    @JvmStatic
    fun EpisodeEntry(enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit, composer: p0.q_2, changed: Int) =
        composer.run { Entry(enabled, onClick, onLongClick) }

    /**
     * combinedClickable, which gives the long press, is an experimental foundation API and needs
     * this opt-in.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun Entry(enabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) {
        // With enabled false, combinedClickable turns off both the tap and the long press, and the
        // primary fill drops to 0.38 alpha.
        Surface(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)
                .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
            shape = RoundedCornerShape(14.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = if (enabled) 1f else 0.38f),
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ) {
            Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
                // The icon has no content description because the « Regarder » label beside it
                // already names the action.
                Icon(Icons.Filled.PlayArrow, contentDescription = null)
                Spacer(Modifier.width(8.dp))
                Text("Regarder", fontWeight = FontWeight.Bold)
            }
        }
    }
}
