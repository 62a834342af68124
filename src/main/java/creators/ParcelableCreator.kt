package creators

import android.os.Parcel
import android.os.Parcelable
import ait.Ait

/**
 * The Parcelable.Creator R8 merged for several metadata entries, one kind each; kind 5 is [Ait]
 * (its parcel holds the url, then the control code, as Ait.writeToParcel writes them). No other
 * kind is named.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        5 -> { val url = parcel.readString()!!; Ait(parcel.readInt(), url) }
        else -> throw IllegalStateException("no metadata entry of kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        5 -> arrayOfNulls<Ait>(size)
        else -> arrayOfNulls<Any>(size)
    } as Array<T?>
}
