package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.download2.DownloadHelper
import app.download2.DownloadItem
import app.download2.DownloadStatus
import app.support.ByteFormatter
import p0.run

// What DownloadProgressContent (the download links' panel) names: colours of the
// catalogue's screens, sizes, and the key that ties a title's resource to its download.

/** The panel's accent: the colour of a running download (downloadStatusColor's). */
val HIGHLIGHT_COLOR = Color(0xFF5B5FEF)

/** The cards' background. */
@Composable fun surfaceColor(): Color = MaterialTheme.colorScheme.surfaceVariant

/** The main text colour: resolveTextColor under the panel's name. */
@Composable fun primaryTextColor(): Color = resolveTextColor()

/** The secondary text colour: pickTextColor under the panel's name. */
@Composable fun secondaryTextColor(): Color = pickTextColor()

/** An episode row's background: the accent, faint. */
@Composable fun accentColor2(): Color = MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)

/** A size in bytes as the screens show it (ByteFormatter). */
fun formatBytes(bytes: Long): String = ByteFormatter.formatBytes(bytes)

/** A resource's size (bytes as the catalogue sends them) as shown, or « Taille inconnue ». */
fun formatResourceSize(size: String): String = size.trim().toLongOrNull()?.takeIf { it > 0 }?.let(::formatBytes) ?: "Taille inconnue"

/** The id a title's downloads are keyed under: its subject. */
val MovieBoxSource.resourceId: String get() = subjectId

/** The video id of [resource] of the title [resourceId] in the download manager. */
fun buildCacheKey(resourceId: String, resource: MovieBoxResource): String =
    "moviebox_${resourceId}_${resource.season}_${resource.episode}_${resource.resolution}"

/** The resource's episode number (0 for a film). */
val MovieBoxResource.episodeNumber: Int get() = episode

/** A download's status in a word or two (app.ui2.statusLabel). */
fun downloadStatusLabel(status: DownloadStatus): String = app.ui2.statusLabel(status)

/** The download's speed. */
val DownloadItem.bytesPerSecond: Long get() = speedBytesPerSecond

/** Cancels the download in the download manager. */
fun cancelDownload(download: DownloadItem) = DownloadHelper.cancel2(download.id)

/**
 * The public subfolder of a season's episode downloaded from the catalogue, as the panel names it
 * (« Download/Zentetia/<title>/Saison N »): « <title>/Saison N » for a video id [buildCacheKey] gave
 * an episode of a season, else null (a film, or any other video, goes to Download/Zentetia itself).
 */
fun seasonFolderOf(videoId: String, title: String): String? {
    val match = Regex("""^moviebox_.+_(\d+)_(\d+)_\d+$""").find(videoId) ?: return null
    val season = match.groupValues[1].toInt()
    val episode = match.groupValues[2].toInt()
    if (season <= 0 || episode <= 0) return null
    val show = stripFrenchVersionTag(title.removeSuffix(" S${season}E$episode")).replace('/', '-').ifBlank { return null }
    return "$show/Saison $season"
}

/** [secondaryTextColor] for lowered callers (ComposeContentLambda case 1), as the packed colour they pass on. */
fun secondaryTextColor(composer: Any?): Long = (composer as p0.q_2).run { secondaryTextColor().value.toLong() }
