package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support2.VideoActionCard
import catalog.CategoryItemClick
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel

// The rows MovieBoxItemContent2 draws in its cases 2 and 4.

/** One row of up to three films of the same category; a tap on one gives it to [onClick]. */
@Composable
fun SimilarTitlesRow(row: List<*>, onClick: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        for (i in 0 until 3) {
            Box(Modifier.weight(1f)) {
                val video = row.getOrNull(i) as VideoModel?
                if (video != null) VideoActionCard(video, { onClick(video) }, { onClick(video) })
            }
        }
    }
}

/** A category of the adult list as a chip; a tap gives it to [onClick], a (AppCategory) -> Unit. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CategorySection(category: AppCategory, onClick: Any?) =
    CategoryItemClick(category, false) { (onClick as (AppCategory) -> Unit)(category) }
