// Stand-in for kotlin.collections.EmptyList under its R8 name sd.v_2: u = the empty list (INSTANCE),
// equal to any empty list as the real one is.
package sd

class v_2 private constructor() : List<Nothing> by emptyList(), RandomAccess, java.io.Serializable {
    override fun equals(other: Any?): Boolean = other is List<*> && other.isEmpty()
    override fun hashCode(): Int = 1
    override fun toString(): String = "[]"

    companion object {
        @JvmField val u = v_2()
    }
}
