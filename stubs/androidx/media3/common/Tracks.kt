// Stand-in for androidx.media3.common.Tracks (Android-only, not served here; the listener names it
// h4.e1_2): the player's track groups, each with its type, formats and which are selected.
package androidx.media3.common

class Tracks(@JvmField val groups: List<Group>) {
    class Group(@JvmField val type: Int, private val formats: List<Format>, private val selected: BooleanArray) {
        @JvmField val length: Int = formats.size
        fun getTrackFormat(index: Int): Format = formats[index]
        fun isTrackSelected(index: Int): Boolean = selected[index]
        val isSelected: Boolean get() = selected.any { it }
    }

    fun isEmpty(): Boolean = groups.isEmpty()

    companion object {
        @JvmField val EMPTY = Tracks(emptyList())
    }
}
