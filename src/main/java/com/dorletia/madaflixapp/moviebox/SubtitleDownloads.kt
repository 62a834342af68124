package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import app.download2.DownloadHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// MovieBoxContent's subtitle block: its colour, and its two downloads, which save the captions where
// the watch screen's do (downloadCaption: Download/Zentetia/<title>/Sous_titres).

/** The subtitle block's intro colour. */
@Composable
fun subtitleLabelColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant

/** MovieBoxContent's lowered graphics-layer blocks on the real layer scope. */
fun Modifier.graphicsLayer(block: app.support2.GraphicsLayerBlock): Modifier = graphicsLayer { block(i1.o0_2(this)) }
fun Modifier.graphicsLayer(block: app.support2.AnimatedGraphicsLayer): Modifier = graphicsLayer { block(i1.o0_2(this)) }

private val subtitleScope = CoroutineScope(Dispatchers.IO)

private fun save(title: String, caption: MovieBoxCaption) = try {
    downloadCaption(DownloadHelper.appContext, title, caption)
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    null
}

/** One caption of the title: saved under the title's name. */
class SubtitleDownloadClick(
    @Suppress("UNUSED_PARAMETER") episodes: List<MovieBoxEpisodeGroup>,
    @Suppress("UNUSED_PARAMETER") language: String,
    private val item: MovieBoxItem,
    private val caption: MovieBoxCaption,
    @Suppress("UNUSED_PARAMETER") season: MutableState<Int>,
) : () -> Unit {
    override fun invoke() {
        subtitleScope.launch { save(item.title, caption) }
    }
}

/**
 * The whole season's captions ([kind] 0): each episode of the chosen season saved as
 * "<title> S01E02", in [language] (every language when blank); [downloading] holds while it runs.
 */
class SeasonSubtitlesAction(
    private val language: String,
    private val item: MovieBoxItem,
    private val episodes: List<MovieBoxEpisodeGroup>,
    private val downloading: MutableState<Boolean>,
    private val season: MutableState<Int>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (downloading.value) return
        downloading.value = true
        val chosen = episodes.filter { it.season == season.value }
        subtitleScope.launch {
            try {
                for (group in chosen) for (caption in group.subtitles) {
                    if (language.isBlank() || caption.lang.equals(language, ignoreCase = true))
                        save("%s S%02dE%02d".format(item.title, group.season, group.episode), caption)
                }
            } finally {
                downloading.value = false
            }
        }
    }
}
