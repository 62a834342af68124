package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.series.SpecialHomeUiState
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.VideoModel
import com.dorletia.madaflixapp.data.ZentetiaUser
import common.UiKit

// The forms in which SectionContentBuilder (app.support2) calls these moviebox names: each builds the
// item content it hands to x0.a_2, which calls its invoke with the item scope and the real composer.

/** The category page's error item ([state]'s error) with « Réessayer » ([retry]), kind 15. */
@Suppress("UNUSED_PARAMETER")
fun ComposeContentLambda(state: SpecialHomeUiState, retry: () -> Any?, kind: Int): Any = object {
    @Composable
    operator fun invoke(scope: Any?) = UiKit.ErrorState(state.error.orEmpty(), retry, p0.q_2(currentComposer), 0)
}

/** The related titles, in rows of three ([rows]); the content type is the row. */
fun ItemForEachLambda(rows: List<*>, mode: Int) = ItemForEachLambda(items = ArrayList(rows), mode = mode)

/**
 * The featured title's card (kind 8: a tap hands its id to [second]) and the sheet's account card
 * (kind 9: [third] is the user, [first] the session's address, [second] the device's name).
 */
@Suppress("UNCHECKED_CAST")
fun MovieBoxContent2(first: Any?, second: Any?, third: Any?, kind: Int): Any = object {
    @Composable
    operator fun invoke(scope: Any?) {
        if (kind == 8) {
            val model = first as VideoModel
            Card(Modifier.fillMaxWidth().clickable { (second as (String) -> Unit)(model.id) }) {
                Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(model.title, fontWeight = FontWeight.Bold)
                    model.description?.takeIf { it.isNotBlank() }?.let { Text(it, maxLines = 3) }
                }
            }
        } else {
            val user = third as ZentetiaUser
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(user.displayName.ifBlank { user.username }, fontWeight = FontWeight.Bold)
                Text("Compte : ${user.username}")
                (second as String?)?.takeIf { it.isNotBlank() }?.let { Text("Appareil : $it") }
                (first as String?)?.takeIf { it.isNotBlank() }?.let { Text("Adresse IP : $it") }
            }
        }
    }
}


/**
 * The title above the related rows (kind 12: [value] is the category, or null); kind 0 is the
 * details' header (EpisodeListContent: the subject's title, its facts and the bundle's count, a
 * back button running [onBack]).
 */
class MovieBoxContentLambda2(private val kind: Int, private val value: Any?) {
    private var subject: MovieBoxItem? = null
    private var onBack: Function0<Unit>? = null

    constructor(subject: MovieBoxItem, bundle: MovieBoxDetailsBundle, onBack: Function0<Unit>, kind: Int) : this(kind, bundle) {
        this.subject = subject
        this.onBack = onBack
    }

    private var series: app.series.SeriesViewModel? = null
    private var seriesState: p0.v0_2? = null

    /** Kind 4: a series' episodes that could not load (CategoryScreenLambda), its error and « Réessayer ». */
    constructor(viewModel: app.series.SeriesViewModel, category: AppCategory, state: p0.v0_2, kind: Int) : this(kind, category) {
        series = viewModel
        seriesState = state
    }

    @Composable
    operator fun invoke(scope: Any?) {
        val item = subject
        if (kind == 0 && item != null) {
            val bundle = value as MovieBoxDetailsBundle
            androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                androidx.compose.material3.TextButton(onClick = { onBack?.invoke() }) { Text("Retour") }
                Text(item.title, fontWeight = FontWeight.Bold)
                Text(listOf(item.genre, item.releaseDate.take(4), item.countryName).filter { it.isNotBlank() }.joinToString(" · "))
                if (bundle.isSeries) Text(if (bundle.totalEpisodes == 1) "1 épisode" else "${bundle.totalEpisodes} épisodes")
            }
            return
        }
        val viewModel = series
        if (kind == 4 && viewModel != null) {
            Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
                Text((seriesState?.value as? app.series.MovieBoxState)?.episodesError.orEmpty(), color = androidx.compose.material3.MaterialTheme.colorScheme.error)
                androidx.compose.material3.TextButton({ app.support2.CategoryClickAction(viewModel, value as AppCategory, 0).invoke() }) { Text("Réessayer") }
            }
            return
        }
        val category = value as AppCategory?
        Text(if (category != null) "Dans « ${category.displayTitle} »" else "Dans la même catégorie", fontWeight = FontWeight.Bold)
    }
}

/** The category hero (kind 4) as CategoryScreenLambda builds it, its episodes and click untyped. */
@Suppress("UNCHECKED_CAST")
fun ComposeItemRenderer(category: AppCategory, videos: List<*>, viewModel: app.series.SeriesViewModel, uiState: p0.v0_2, onVideoClick: Function1<*, *>) =
    ComposeItemRenderer(category, videos as List<VideoModel>, viewModel, uiState, onVideoClick as (VideoModel) -> Unit)
