package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * VideoListContent's second item (kind 16): the title over the published list, with how many the
 * list [items] holds.
 */
class FeaturedMoviesSlider(@Suppress("unused") private val kind: Int, private val items: p0.v0_2) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val count = (items.value as? List<*>)?.size ?: 0
        Text(
            "Annonces publiées ($count)",
            Modifier.padding(top = 8.dp),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** A row of VideoListContent's list (kind 24): its key, the id of its first announcement. */
class MovieBoxAppScreen(@Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(row: Any?): Any? =
        ((row as List<*>).first() as com.dorletia.madaflixapp.data.KingAnnouncementItem).announcement.id
}
