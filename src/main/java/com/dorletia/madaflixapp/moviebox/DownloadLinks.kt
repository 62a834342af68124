package com.dorletia.madaflixapp.moviebox

import com.dorletia.madaflixapp.data.VideoModel

// The download links' conversions (DownloadLinksCoroutine) into the VideoModel the download
// manager reads (DownloadHelper.enqueue).

/**
 * [resource] of this title with its refreshed [link] as the video the download manager queues:
 * one id per subject, season, episode and height (the same title at the same height is one
 * download), the title with its episode for a series, the link, cover, size, length and height.
 */
fun MovieBoxSource.toWatchItemFromResource(resource: MovieBoxResource, link: MovieBoxResource): VideoModel {
    val episodeLabel = if (resource.episode > 0) " S${resource.season}E${resource.episode}" else ""
    return VideoModel(
        id = buildCacheKey(resourceId, resource),
        title = title + episodeLabel,
        fileUrlRaw = link.resourceLink,
        thumbnailUrlRaw = coverUrl.ifBlank { null },
        durationSeconds = link.duration.takeIf { it > 0 }?.toString(),
        sizeBytes = link.size.ifBlank { resource.size }.takeIf { it.toLongOrNull() != null },
        categoryId = subjectId,
        categoryName = "MovieBox",
        resolution = "${resource.resolution}P",
    )
}

/** The links' result back as the video the download manager queues (its id is the resource's). */
internal fun Episode.toDownloadVideo(): VideoModel = VideoModel(
    id = resource.resourceId,
    title = title,
    fileUrlRaw = resource.resourceLink,
    thumbnailUrlRaw = coverUrl.ifBlank { null },
    durationSeconds = resource.duration.takeIf { it > 0 }?.toString(),
    sizeBytes = resource.size.takeIf { it.toLongOrNull() != null },
    categoryId = subjectId,
    categoryName = "MovieBox",
    resolution = "${resource.resolution}P",
)
