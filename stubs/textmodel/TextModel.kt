// A text with its styles (AnnotatedString) and a text range (TextRange, packed start/end) under the
// invented package textmodel; see textinput/TextEditNames.kt.
package textmodel

class AnnotatedText(@JvmField val mask: Int, @JvmField val text: String, @JvmField val spans: List<Any?>?) {
    override fun toString(): String = text
}

class TextSpan(@JvmField val packed: Long) {
    override fun toString(): String = format(packed)

    companion object {
        @JvmStatic fun start(packed: Long): Int = (packed shr 32).toInt()
        @JvmStatic fun end(packed: Long): Int = packed.toInt()
        @JvmStatic fun min(packed: Long): Int = minOf(start(packed), end(packed))
        @JvmStatic fun max(packed: Long): Int = maxOf(start(packed), end(packed))
        @JvmStatic fun isReversed(packed: Long): Boolean = start(packed) > end(packed)
        @JvmStatic fun format(packed: Long): String = "TextRange(${start(packed)}, ${end(packed)})"
    }
}
