package com.dorletia.madaflixapp.moviebox

import app.download2.DownloadItem

/**
 * The fraction a download's progress ring shows (0 to 1), read each time the ring draws. [kind] is
 * the lambda's slot at its call site (7, the ring of DownloadButtonContent).
 */
class DownloadProgress(private val item: DownloadItem, private val kind: Int) : () -> Float {
    override fun invoke(): Float = item.progress.coerceIn(0f, 1f)
}
