// Stand-in for androidx.media3.common.C (media3 is Android-only and not served here): the constants
// the player stand-in and the app use.
package androidx.media3.common

object C {
    const val TIME_UNSET: Long = Long.MIN_VALUE + 1
    const val TRACK_TYPE_AUDIO: Int = 1
    const val TRACK_TYPE_VIDEO: Int = 2
    const val TRACK_TYPE_TEXT: Int = 3
}
