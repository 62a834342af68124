// Stand-in for media3's DecoderInputBuffer under the invented name decoder.DecoderInputBuffer (also
// decoding.InputFrame): the sample's bytes in `data` and its time in `timeUs`.
package decoder

import java.nio.ByteBuffer

open class DecoderInputBuffer(@JvmField var data: ByteBuffer? = null) {
    /** An empty buffer; [bufferReplacementMode] is how the library would grow it (here `data` is replaced). */
    constructor(bufferReplacementMode: Int) : this(null)

    @JvmField var timeUs: Long = 0

    fun clear() {
        data?.clear()
        timeUs = 0
    }

    /** Makes the bytes written readable from the start. */
    fun flip() {
        data?.flip()
    }
}
