// Stand-ins under invented names in util: ContentModifier (media3's ParsableByteArray: bytes read
// from `position` up to `limit`; readString = a null-terminated UTF-8 string, readLong = big-endian)
// and Checks (Assertions: verify = checkArgument).
package util

class ContentModifier(@JvmField var limit: Int, @JvmField val data: ByteArray) {
    @JvmField var position: Int = 0

    fun readLong(): Long {
        var value = 0L
        repeat(8) { value = (value shl 8) or (data[position++].toLong() and 0xff) }
        return value
    }

    /** The bytes up to the next 0 (or the limit), as UTF-8; null when nothing is left. */
    fun readString(): String? {
        if (position >= limit) return null
        var end = position
        while (end < limit && data[end].toInt() != 0) end++
        val text = String(data, position, end - position, Charsets.UTF_8)
        position = if (end < limit) end + 1 else end
        return text
    }

    companion object {
        @JvmField val sentinel: Any = Any()
    }
}

object Checks {
    @JvmStatic fun verify(condition: Boolean) { require(condition) }
    @JvmStatic fun checkState(condition: Boolean) { check(condition) }
}
