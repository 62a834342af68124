package app.support2

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.moviebox.noticeCard
import com.dorletia.madaflixapp.notifications.SeriesNotice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p0.run

// What CategoryScreenLambda (a series' screen, its kinds 0-3) calls.

/** The lazy list's keys and content types of a series' screen (kinds 13-17 of CategoryScreenLambda). */
class LazyItemLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(element: Any?): Any = when (kind) {
        13 -> "category_placeholder_$element"
        14 -> "category_placeholder"
        15 -> "category_notice"
        16 -> (element as VideoModel).let { "episode_" + it.id.ifBlank { it.title } }
        else -> "episode"
    }
}

/** The series' fixed items: no episode yet, and a placeholder row while it loads. */
object CategoryScreenSingletons {
    @JvmField val episodesEmpty = x0.a_2(object : Function3<Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
            (composer as p0.q_2).run { AppUiHelpers.EmptyState("Aucun épisode pour le moment.") }
    }, false, 0)

    @JvmField val placeholderItem = x0.a_2(object : Function4<Any?, Any?, Any?, Any?, Any?> {
        override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
            AppUiHelpers.SkeletonRow(Modifier.width(112.dp).height(64.dp).clip(RoundedCornerShape(10.dp)), .7f, .5f)
        }
    }, false, 0)
}

/** A series' notices, one a row (CategoryScreenLambda's `CategoryItemLambda(1, rows)`): the screen's notice card. */
fun CategoryItemLambda(kind: Int, rows: List<*>): Function4<Any?, Any?, Any?, Any?, Any?> = object : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Column(Modifier.padding(horizontal = 12.dp, vertical = 4.dp)) { noticeCard(rows[(index as Number).toInt()] as SeriesNotice).run { Content() } }
    }
}

/** The episodes title (CatalogListItems kind 3, « Épisodes » and their count) as a lowered item block. */
fun CatalogListItems(kind: Int, episodes: List<*>): Function3<Any?, Any?, Any?, Any?> = object : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        (scope as androidx.compose.foundation.lazy.LazyItemScope).CatalogListItems(kind, episodes.map { (it as? VideoModel)?.id ?: it.toString() })
    }
}

/** A series' episodes, one an item: CategoryItemLambda's plain video rows (its variant 0, the same arguments). */
@Suppress("UNCHECKED_CAST")
fun EpisodeItemContent(episodes: List<*>, onEpisodeClick: Function1<*, *>, category: AppCategory, downloads: Map<*, *>): CategoryItemLambda =
    CategoryItemLambda(episodes, onEpisodeClick as (Any?) -> Any?, category, downloads)

/**
 * Kind 0's disposable effect: when the screen keyed by [key] leaves, the states it was handed are put
 * back to empty (false, "", 0, an empty list, else null).
 */
class EffectDisposer(
    private val key: String, private val state: p0.v0_2, private val first: p0.v0_2, private val second: p0.v0_2,
    private val third: p0.v0_2, private val fourth: p0.v0_2,
) : DisposableEffectResult {
    override fun dispose() {
        for (each in listOf(state, first, second, third, fourth)) each.value = when (each.value) {
            is Boolean -> false
            is String -> ""
            is Int -> 0
            is List<*> -> emptyList<Any?>()
            else -> null
        }
    }
}

/**
 * Kind 2's task for a picked file: [busy] raised while [uri]'s bytes are read from the content
 * resolver, [error] cleared, then the bytes handed to [onResult]; a failure's message goes into
 * [error].
 */
@Suppress("UNCHECKED_CAST")
fun PickedUriTask(
    context: Context, uri: Uri, busy: p0.v0_2, error: p0.v0_2, onResult: Function1<*, *>, continuation: Any?, kind: Int,
): suspend CoroutineScope.() -> Unit = {
    busy.value = true
    error.value = null
    try {
        val bytes = withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
        if (bytes == null) error.value = "Fichier illisible." else (onResult as Function1<Any?, Any?>).invoke(bytes)
    } catch (e: kotlinx.coroutines.CancellationException) {
        throw e
    } catch (e: Exception) {
        error.value = e.message ?: "Fichier illisible."
    } finally {
        busy.value = false
    }
}
