/*
 * Lays out the details head as one column: a player view when an ExoPlayer is given, otherwise a
 * cover image, then the text, then up to three horizontal rows of chips, then a back button. Picks
 * leave only through the callbacks, as string keys such as "2:5" or "quality:720". Nothing is
 * stored here, so which chips are highlighted follows the link and qualityKey passed in on the
 * next call.
 */
package detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.dorletia.madaflixapp.moviebox.MovieBoxResource
import com.dorletia.madaflixapp.moviebox.MovieBoxSeasonInfo
import com.dorletia.madaflixapp.moviebox.SelectableChip
import p0.run

/**
 * The external catalogue's details head as MovieBoxDetailContentLambda hands it its 22 values (it has
 * no other caller): the player over [player] (its cover while nothing plays),
 * the title, the clean title, the caption's label, the description; a chip per season and per episode
 * (a pick hands "season:episode" to [onEpisode]), a chip per quality ([onQuality] gets "quality:N" and
 * the position, [qualityKey] selected) and « Retour » ([onBack]). [link] is the resource playing.
 */
object DetailHeaderActivity {
    @JvmStatic
    fun DetailHeader(
        title: String?, description: String?, cleanTitle: String?, coverUrl: String?, captionUrl: String?, captionLabel: String?,
        episodes: List<*>?, seasons: List<*>?, link: String?, onEpisode: Function1<Any?, Any?>, qualities: List<*>?, qualityKey: String,
        onQuality: Function2<Any?, Any?, Any?>, compact: Boolean, landscape: Boolean, player: ExoPlayer?, extra: Any?, extraAction: Any?,
        onBack: Function0<*>, composer: Any?, changed: Int, changed1: Int, changed2: Int,
    ) = (composer as p0.q_2).run {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            if (player != null) {
                val exo: ExoPlayer = player
                // The factory runs once per view and captures a non-null copy of the player; with
                // no update block, a different player passed on recomposition is not assigned to
                // the existing view.
                AndroidView({ PlayerView(it).apply { this.player = exo } },
                    Modifier.fillMaxWidth().aspectRatio(if (landscape) 21f / 9f else 16f / 9f))
            } else if (!coverUrl.isNullOrBlank()) {
                // The cover is drawn only when there is no player and its URL is not blank, and it
                // is always 16:9, whatever landscape says.
                coil3.compose.AsyncImage(model = coverUrl, contentDescription = title, imageLoader = com.dorletia.madaflixapp.moviebox.rememberImageLoader(), modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f))
            }
            Column(Modifier.padding(horizontal = 16.dp)) {
                // cleanTitle is shown unless it is null or blank, then the raw title; when both
                // are empty the line is empty.
                Text(cleanTitle.orEmpty().ifBlank { title.orEmpty() }, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                if (!captionLabel.isNullOrBlank()) Text("Sous-titres : $captionLabel", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
                if (!description.isNullOrBlank()) Text(description, fontSize = 13.sp)
            }
            val seasonList = seasons.orEmpty().filterIsInstance<MovieBoxSeasonInfo>()
            if (seasonList.isNotEmpty()) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(seasonList.size) { index -> val season = seasonList[index]
                    // Season chips are never shown as selected, and each one picks the first
                    // episode of its season, so season 3 sends "3:1".
                    SelectableChip("Saison ${season.season}", false) { onEpisode("${season.season}:1") } }
            }
            val episodeList = episodes.orEmpty().filterIsInstance<MovieBoxResource>()
            if (episodeList.isNotEmpty()) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(episodeList.size) { index -> val episode = episodeList[index]
                    // An episode chip is selected when its resource link equals link exactly.
                    SelectableChip("S${episode.season}E${episode.episode}", episode.resourceLink == link) { onEpisode("${episode.season}:${episode.episode}") } }
            }
            // Each quality is cut to its leading digits, so "1080p" becomes "1080" and "HD" is
            // dropped entirely; the chip then reads "1080P".
            val qualityList = qualities.orEmpty().map { it.toString().takeWhile(Char::isDigit) }.filter { it.isNotEmpty() }
            if (qualityList.isNotEmpty()) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                items(qualityList.size) { index -> val key = "quality:" + qualityList[index]
                    // The player's current position goes along with the key, or 0 when there is no
                    // player.
                    SelectableChip(qualityList[index] + "P", key == qualityKey) { onQuality(key, player?.currentPosition ?: 0L) } }
            }
            TextButton(onClick = { onBack() }) { Text("Retour") }
        }
    }
}
