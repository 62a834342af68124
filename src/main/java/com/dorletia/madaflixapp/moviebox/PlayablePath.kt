package com.dorletia.madaflixapp.moviebox

import android.content.Context
import app.download2.DownloadHelper
import app.download2.DownloadItem

/** The path the player opens for a finished download: its local URI, or "" when none can be named. */
fun resolvePlayablePath(download: DownloadItem, context: Context): String =
    DownloadHelper.toFile(context, download)?.toString().orEmpty()
