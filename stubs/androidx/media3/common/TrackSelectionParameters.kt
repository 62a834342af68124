// Stand-in for androidx.media3.common.TrackSelectionParameters (Android-only, not served here): the
// video size cap (quality), the preferred text language and the disabled track types.
package androidx.media3.common

class TrackSelectionParameters private constructor(
    @JvmField val maxVideoWidth: Int,
    @JvmField val maxVideoHeight: Int,
    @JvmField val preferredTextLanguages: List<String>,
    @JvmField val disabledTrackTypes: Set<Int>,
) {
    fun buildUpon(): Builder = Builder(this)

    class Builder internal constructor(from: TrackSelectionParameters?) {
        private var maxWidth = from?.maxVideoWidth ?: Int.MAX_VALUE
        private var maxHeight = from?.maxVideoHeight ?: Int.MAX_VALUE
        private var textLanguages = from?.preferredTextLanguages ?: emptyList()
        private val disabled = (from?.disabledTrackTypes ?: emptySet()).toMutableSet()
        constructor() : this(null)
        fun setMaxVideoSize(maxVideoWidth: Int, maxVideoHeight: Int) = apply { maxWidth = maxVideoWidth; maxHeight = maxVideoHeight }
        fun clearVideoSizeConstraints() = setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE)
        // Keeps the language tag as given, whereas media3 first normalizes it with
        // Util.normalizeLanguageCode.
        fun setPreferredTextLanguage(language: String?) = apply { textLanguages = listOfNotNull(language) }
        fun setTrackTypeDisabled(trackType: Int, disabled: Boolean) = apply {
            if (disabled) this.disabled += trackType else this.disabled -= trackType
        }
        fun build() = TrackSelectionParameters(maxWidth, maxHeight, textLanguages, disabled.toSet())
    }

    companion object {
        @JvmField val DEFAULT = Builder().build()
    }
}
