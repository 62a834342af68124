// Stand-in for the Compose runtime's MutableScatterSet under the invented name app.collection.ChangeList
// (RecomposeBlock's frame sets): a set of distinct values in open slots, laid out as the set it stands
// for, so its callers' walks over the metadata words find the occupied slots (a byte below 128 marks
// one; 0x80 an empty one; the last word is a sentinel). Called members only.
package app.collection

class ChangeList : Iterable<Any?> {
    @JvmField var elements: Array<Any?> = arrayOfNulls(7)
    @JvmField var metadata: LongArray = LongArray(2) { EMPTY }
    private var count = 0

    fun isEmpty(): Boolean = count == 0
    fun isNotEmpty(): Boolean = count != 0
    operator fun contains(value: Any?): Boolean = indexOf(value) >= 0

    fun add(value: Any?): Boolean {
        if (indexOf(value) >= 0) return false
        findInsertIndex(value)
        return true
    }

    fun addAll(other: ChangeList) = other.forEach { add(it) }

    /** The slot [value] is stored at, taken (and filled) when it is not in the set yet. */
    fun findInsertIndex(value: Any?): Int {
        val found = indexOf(value)
        if (found >= 0) return found
        var slot = (0 until elements.size).firstOrNull { !occupied(it) }
        if (slot == null) {
            val old = toList()
            elements = arrayOfNulls(elements.size * 2 + 1)
            metadata = LongArray((elements.size + 9) / 8) { EMPTY }
            count = 0
            old.forEach { add(it) }
            slot = (0 until elements.size).first { !occupied(it) }
        }
        val shift = (slot % 8) * 8
        metadata[slot / 8] = metadata[slot / 8] and (0xffL shl shift).inv() or ((value.hashCode() and 0x7f).toLong() shl shift)
        elements[slot] = value
        count++
        return slot
    }

    fun clear() {
        metadata.fill(EMPTY)
        elements.fill(null)
        count = 0
    }

    override fun iterator(): Iterator<Any?> = elements.indices.filter { occupied(it) }.map { elements[it] }.iterator()

    private fun occupied(slot: Int) = (metadata[slot / 8] ushr (slot % 8) * 8 and 0xffL) < 128L
    private fun indexOf(value: Any?) = elements.indices.firstOrNull { occupied(it) && elements[it] == value } ?: -1

    private companion object { const val EMPTY = -0x7f7f7f7f7f7f7f80L }
}
