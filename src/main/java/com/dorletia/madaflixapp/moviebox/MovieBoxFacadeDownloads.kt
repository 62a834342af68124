@file:JvmMultifileClass
@file:JvmName("MovieBoxKt")

package com.dorletia.madaflixapp.moviebox

import app.download2.DownloadItem

/** Whole seconds left at the current speed; -1 when the speed is unknown. */
fun DownloadItem.remainingSeconds(): Long = getRemainingSeconds()
