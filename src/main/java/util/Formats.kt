package util

import androidx.compose.ui.graphics.vector.ImageVector

// The download sheet's (ScreenContentLambda4 kind 0) formats, under the names it calls them by.

/** A size as the screens show it (app.support.ByteFormatter). */
fun formatBytes(bytes: Long): String = app.support.ByteFormatter.formatBytes(bytes)

/** Seconds left as « 1 h 05 min », « 3 min 20 s », « 12 s »; « — » while unknown. */
fun formatRemaining(seconds: Long?): String = when {
    seconds == null || seconds < 0 -> "—"
    seconds >= 3600 -> "%d h %02d min".format(seconds / 3600, seconds % 3600 / 60)
    seconds >= 60 -> "%d min %02d s".format(seconds / 60, seconds % 60)
    else -> "$seconds s"
}

/** The storage place's icon (app.support.ByteFormatter). */
fun storageIcon(): ImageVector = app.support.ByteFormatter.storageIcon()
