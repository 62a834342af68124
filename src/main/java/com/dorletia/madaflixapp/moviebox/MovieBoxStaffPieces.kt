package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import p0.run

// The cast page's list pieces that MovieBoxHeaderContent arranges.

/** LazyListScope.items with a composable lambda instance (x0.a_2) as the item content. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: x0.a_2) =
    (this as? x.g_2 ?: x.g_2(this)).g(count, key, contentType, itemContent)

/** A lazy list's content type per index ([kind] 4, 28): none, as `items(list)` gives by default. */
class IndexedContentTypeLambda(@JvmField val kind: Int, @JvmField val entries: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/**
 * The cast page's header ([kind] 1, item content): the cast member's photo and name, from their
 * profile in [profile] once loaded (else [staff]'s), and the profile's biography.
 */
class StaffHeaderContent(
    @JvmField val staff: MovieBoxStaff,
    @JvmField val callbacks: () -> Any?,
    @JvmField val profile: MutableState<*>,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val loaded = profile.value as MovieBoxStaffProfile?
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            AsyncImage(loaded?.avatarUrl ?: staff.avatarUrl, null, Modifier.size(72.dp).clip(RoundedCornerShape(36.dp)))
            Spacer(Modifier.width(12.dp))
            Text(loaded?.name?.ifBlank { staff.name } ?: staff.name, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
        loaded?.biography?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(horizontal = 16.dp)) }
    }
}

/**
 * One row of a cast member's titles ([kind] 2, indexed item content): [rows] holds the titles row by
 * row, each a poster card (MovieCard, the category grid's smallest cell width) handed to [onClick]
 * when tapped.
 */
class ItemRowContent(
    @JvmField val rows: List<*>,
    @JvmField val onClick: (Any?) -> Any?,
    @JvmField val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val row = rows[index as Int] as List<*>
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in row) MovieCard(item as MovieBoxSubject, { onClick(it) }, Modifier.width(104.dp))
        }
    }
}

/** The number of titles in a row of the cast page. */
const val STAFF_ROW_SIZE = 3

/**
 * The cast page's next-page item: « Charger plus » (a progress while it loads), running
 * MovieBoxTaskRunner kind 2 (MultiStepCoroutine case 1: the next page of the titles).
 */
class RelatedEpisodesList(
    @JvmField val client: MovieBoxClient,
    @JvmField val staff: MovieBoxStaff,
    @JvmField val loading: MutableState<*>,
    @JvmField val page: MutableState<*>,
    @JvmField val hasMore: MutableState<*>,
    @JvmField val loadingMore: MutableState<*>,
    @JvmField val items: MutableState<*>,
    @JvmField val error: MutableState<*>,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        val runner = MovieBoxTaskRunner(client, staff, loading as p0.v0_2, loadingMore as p0.v0_2, hasMore as p0.v0_2,
            page as p0.v0_2, items as p0.v0_2, error as p0.v0_2, scope as? ue.e_2 ?: ue.e_2(scope.coroutineContext))
        LoadMoreIndicator(loadingMore.value == true) { runner.invoke() }
    }
}
