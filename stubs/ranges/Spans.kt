// A text range packed in a Long (start high, end low) under the invented package ranges.
package ranges

object Spans {
    @JvmStatic fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}
