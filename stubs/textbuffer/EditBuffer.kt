// The editing buffer (text in a gap buffer, selection, composition) under the invented package
// textbuffer; see textinput/TextEditNames.kt.
package textbuffer

class GapText(initial: String) {
    private val chars = StringBuilder(initial)
    fun length(): Int = chars.length
    override fun toString(): String = chars.toString()
}

class EditBuffer(initial: String) {
    @JvmField var text: Any = GapText(initial)
    @JvmField var selectionStart = initial.length
    @JvmField var selectionEnd = initial.length
    @JvmField var compositionStart = -1
    @JvmField var compositionEnd = -1
    /** The composing range, or null when nothing is being composed. */
    fun composition(): textmodel.TextSpan? =
        if (compositionStart < 0) null else textmodel.TextSpan(ranges.Spans.pack(compositionStart, compositionEnd))
}
