// Stand-in for androidx.media3.common.Format (Android-only, not served here): a track's id, label,
// language, MIME type and video size, the fields the app reads.
package androidx.media3.common

class Format(
    @JvmField val id: String?,
    @JvmField val label: String?,
    @JvmField val language: String?,
    @JvmField val sampleMimeType: String?,
    @JvmField val width: Int = -1,
    @JvmField val height: Int = -1,
)
