/*
 * Draws a rounded panel inside an animated-visibility scope that lists either recent searches or
 * quick suggestions. The showHistory flag picks the list, the title, the leading icon, the item
 * cap and whether a delete icon appears, all together. The header row holds the title and, when
 * showDivider is set, a small progress indicator at its end. Tapping a row passes its text to
 * onSearch. In history mode, tapping the trailing close icon passes the text to onDelete. The
 * panel only reads its inputs and reports taps, so the caller owns both lists and must recompose
 * with new ones after a search or delete.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The constructor takes the display flags, both string lists and the two tap callbacks. The caller
 * supplies new values for any change.
 */
internal class SearchSuggestionsContent(
    private val compact: Boolean,
    private val showHistory: Boolean,
    private val history: List<String>,
    private val suggestionItems: List<String>,
    private val showDivider: Boolean,
    private val onSearch: (String) -> Unit,
    private val onDelete: (String) -> Unit
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // The outer horizontal padding is applied before the clip and background, so the colored
        // rounded rectangle is inset 14dp from the edges. The inner vertical padding sits inside
        // the color and shrinks from 10dp to 8dp when compact is set.
        Column(
            modifier = Modifier.padding(horizontal = 14.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(themedTextColor())
                .padding(vertical = if (compact) 8.dp else 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f lets the title fill the row, which pushes the optional indicator to
                // the far end.
                Text(
                    text = if (showHistory) "Historiques de recherche" else "Suggestions rapides",
                    modifier = Modifier.weight(1f),
                    color = resolveTextColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                if (showDivider) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = accentColor,
                        strokeWidth = 2.dp
                    )
                }
            }
            // Only the list for the current mode is shown, capped at 4 history entries or 8
            // suggestions. For example, 10 history entries show the first 4, and a list of 3 shows
            // all 3. An empty list leaves just the header.
            val itemsToRender = if (showHistory) history else suggestionItems
            itemsToRender.take(if (showHistory) 4 else 8).forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onSearch(item) }
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = if (showHistory) {
                            Icons.Filled.History
                        } else {
                            Icons.Filled.Search
                        },
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = resolveTintColor()
                    )
                    Spacer(Modifier.width(10.dp))
                    Text(
                        text = item,
                        modifier = Modifier.weight(1f),
                        color = resolveTextColor(),
                        fontSize = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The delete icon is sized to 30dp and clipped to a circle before its
                    // clickable, which gives a round 30dp touch target. The 6dp padding applied
                    // afterwards leaves the glyph 18dp wide inside it.
                    if (showHistory) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = "Supprimer",
                            modifier = Modifier.size(30.dp).clip(CircleShape).clickable { onDelete(item) }.padding(6.dp),
                            tint = resolveTintColor()
                        )
                    }
                }
            }
        }
    }
}
