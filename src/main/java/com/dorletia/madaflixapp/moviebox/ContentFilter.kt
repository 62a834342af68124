package com.dorletia.madaflixapp.moviebox

/**
 * Which downloads a list shows (InfoCardKt's switch table, beside DownloadStatus's): all of them,
 * those of one status, or the videos or the subtitle files (DownloadHelper.isSubtitle).
 */
enum class ContentFilter {
    ALL,
    QUEUED,
    DOWNLOADING,
    PAUSED,
    COMPLETED,
    FAILED,
    CANCELLED,
    VIDEOS,
    SUBTITLES,
}
