// Stand-in for media3's EventMessage (an 'emsg' box's metadata entry) under the invented name
// emsg.EventMessage.
package emsg

import android.os.Parcel

class EventMessage(
    @JvmField val schemeIdUri: String,
    @JvmField val value: String,
    @JvmField val durationMs: Long,
    @JvmField val id: Long,
    @JvmField val messageData: ByteArray,
) : media.MetadataEntry {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(schemeIdUri); parcel.writeString(value)
        parcel.writeLong(durationMs); parcel.writeLong(id); parcel.writeByteArray(messageData)
    }
    override fun equals(other: Any?): Boolean = other is EventMessage && other.schemeIdUri == schemeIdUri &&
        other.value == value && other.durationMs == durationMs && other.id == id && other.messageData.contentEquals(messageData)
    /**
     * Matches equals, but the value differs from media3's, which starts its hash from 17 and
     * caches it.
     */
    override fun hashCode(): Int = listOf(schemeIdUri, value, durationMs, id, messageData.contentHashCode()).hashCode()
    override fun toString(): String = "EMSG: scheme=$schemeIdUri, id=$id, durationMs=$durationMs, value=$value"
}
