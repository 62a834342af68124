package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.AppCategory
import p0.run

// The pieces the row builders (MovieBoxRowBuilder, MovieBoxListBuilder) hand to their lazy rows.

/**
 * LazyListScope.items as the row builders call it, with a composable lambda instance as the item
 * content (the lowered form of `items(count, key, contentType) { index -> ... }`).
 */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, currentComposer, 0) }

/**
 * One entry of a catalogue row (MovieBoxRowBuilder): kind 0 a title's poster card (MovieCard), 112 dp
 * wide; kind 4 a category of the app's own catalogue, its cover and title. A tap hands the entry to
 * [onItemClick]. Content of a composable lambda instance: (item scope, index, composer, changed).
 */
class MovieBoxRowItemContent(
    @JvmField val items: List<Any?>,
    @JvmField val onItemClick: (Any?) -> Unit,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = p0.q_2(composer as Composer).run {
        val item = items[(index as Number).toInt()]
        when (kind) {
            0 -> MovieCard(item as MovieBoxItem, { onItemClick(it) }, Modifier.width(112.dp))
            else -> {
                val category = item as AppCategory
                Column(Modifier.width(112.dp).clickable { onItemClick(category) }) {
                    AsyncImage(category.thumbnailUrl, category.displayTitle, Modifier.fillMaxWidth().aspectRatio(0.7f).clip(RoundedCornerShape(8.dp)))
                    Text(category.displayTitle, fontSize = 13.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
                }
            }
        }
    }
}
