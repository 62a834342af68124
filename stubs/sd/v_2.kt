// Stand-in for the Kotlin stdlib's EmptyList (internal; R8 name sd.v_2): u = its one instance, an
// empty read-only list equal to any other empty list.
package sd

class v_2 private constructor() : AbstractList<Nothing>(), RandomAccess, java.io.Serializable {
    override val size: Int get() = 0
    override fun get(index: Int): Nothing = throw IndexOutOfBoundsException("Empty list doesn't contain element at index $index.")
    override fun toString(): String = "[]"

    companion object {
        @JvmField
        val u: v_2 = v_2()
    }
}
