// Stand-in for media3's DecoderInputBuffer under the invented name decoder.DecoderInputBuffer (also
// decoding.InputFrame): the sample's bytes in `data`.
package decoder

import java.nio.ByteBuffer

open class DecoderInputBuffer(@JvmField var data: ByteBuffer? = null)
