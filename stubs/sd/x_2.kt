// Stand-in for kotlin.collections.EmptySet under its R8 name sd.x_2: u = the one instance. It IS an
// empty set, handing on to the real emptySet().
// Stand-in for kotlin.collections.EmptySet under its R8 name sd.x_2: u = the instance.
package sd

class x_2 private constructor() : Set<Any?> by emptySet() {
    override fun equals(other: Any?): Boolean = other is Set<*> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "[]"

    companion object {
        @JvmField val u = x_2()
    }
}
