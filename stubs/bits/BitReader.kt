// Stand-in for media3's ParsableBitArray under the invented name bits.BitReader: reads bits
// most-significant first from a byte array up to `limit` bytes; positions in bits, getPosition() in
// whole bytes.
package bits

class BitReader(private val limit: Int, private val data: ByteArray) {
    private var bitPosition = 0

    fun getPosition(): Int = bitPosition / 8
    fun setPosition(bits: Int) { bitPosition = bits; check() }
    fun skipBits(count: Int) { bitPosition += count; check() }
    fun skipBytes(count: Int) { bitPosition += count * 8; check() }

    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        check()
        return value
    }

    /** readBytes(length, into): the next length bytes (from a byte boundary) into `into`. */
    fun readBytes(length: Int, into: ByteArray) {
        require(bitPosition % 8 == 0) { "not at a byte boundary" }
        System.arraycopy(data, bitPosition / 8, into, 0, length)
        bitPosition += length * 8
        check()
    }

    private fun check() {
        if (bitPosition < 0 || bitPosition > limit * 8) throw IllegalStateException("position $bitPosition past limit ${limit * 8}")
    }
}
