// Stand-in for androidx.media3.common.MediaItem (Android-only, not served here): a media URI with
// its id and side-loaded subtitle configurations, as the real class keeps them.
package androidx.media3.common

import android.net.Uri

/**
 * The URI and subtitle configurations sit on the item itself here; in media3 they live on
 * localConfiguration, which is null when no URI was set.
 */
class MediaItem private constructor(
    @JvmField val mediaId: String,
    @JvmField val uri: Uri?,
    @JvmField val subtitleConfigurations: List<SubtitleConfiguration>,
) {
    /** A side-loaded text track: its URI, MIME type, language, label and id. */
    class SubtitleConfiguration private constructor(
        @JvmField val uri: Uri,
        @JvmField val mimeType: String?,
        @JvmField val language: String?,
        @JvmField val label: String?,
        @JvmField val id: String?,
    ) {
        class Builder(private val uri: Uri) {
            private var mimeType: String? = null
            private var language: String? = null
            private var label: String? = null
            private var id: String? = null
            fun setMimeType(value: String?) = apply { mimeType = value }
            fun setLanguage(value: String?) = apply { language = value }
            fun setLabel(value: String?) = apply { label = value }
            fun setId(value: String?) = apply { id = value }
            fun build() = SubtitleConfiguration(uri, mimeType, language, label, id)
        }
    }

    class Builder {
        private var mediaId = ""
        private var uri: Uri? = null
        private var subtitles: List<SubtitleConfiguration> = emptyList()
        fun setMediaId(value: String) = apply { mediaId = value }
        fun setUri(value: String?) = apply { uri = value?.let(Uri::parse) }
        fun setUri(value: Uri?) = apply { uri = value }
        fun setSubtitleConfigurations(value: List<SubtitleConfiguration>) = apply { subtitles = value.toList() }
        fun build() = MediaItem(mediaId, uri, subtitles)
    }

    fun buildUpon(): Builder = Builder().setMediaId(mediaId).setUri(uri).setSubtitleConfigurations(subtitleConfigurations)

    companion object {
        @JvmStatic fun fromUri(uri: String): MediaItem = Builder().setUri(uri).build()
        @JvmStatic fun fromUri(uri: Uri): MediaItem = Builder().setUri(uri).build()
    }
}
