// Stand-ins for media3's metadata types under invented names: media.Metadata (a list of entries;
// also media.DecodeResult, what a metadata decoder returns), media.MetadataEntry (Metadata.Entry:
// a parcelable entry with an optional wrapped format and side data, able to fill a media
// metadata builder; its format is the player's Format stand-in) and media.MetadataBuilder (MediaMetadata.Builder, as the entries' target).
package media

class Metadata(vararg entries: MetadataEntry) {
    constructor(entries: List<MetadataEntry>) : this(*entries.toTypedArray())

    @JvmField val entries: Array<out MetadataEntry> = entries

    fun length(): Int = entries.size
    fun get(index: Int): MetadataEntry = entries[index]
    override fun equals(other: Any?): Boolean = other is Metadata && other.entries.contentEquals(entries)
    override fun hashCode(): Int = entries.contentHashCode()
    override fun toString(): String = "entries=${entries.toList()}"
}

typealias DecodeResult = Metadata

interface MetadataEntry : android.os.Parcelable {
    fun getFormat(): androidx.media3.common.Format? = null
    fun getSideData(): ByteArray? = null
    fun populateMetadata(builder: MetadataBuilder) {}
}

/** The fields an entry may set on the media's metadata. */
class MetadataBuilder {
    @JvmField var title: CharSequence? = null
    @JvmField var artist: CharSequence? = null
}
