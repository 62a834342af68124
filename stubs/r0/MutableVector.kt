// Stand-in for Compose runtime's MutableVector (R8 package r0): u = the backing array, w = the
// size; n() = isNotEmpty, m() = isEmpty, p(index) = removeAt.
package r0

/** The same vector under its other R8 name (ResponderDispatcher builds it). */
typealias d_2<T> = MutableVector<T>

class MutableVector<T>() {
    /** MutableVector(content, 0): an empty vector over [content] as its backing array. */
    constructor(content: Array<T?>) : this() { @Suppress("UNCHECKED_CAST") run { u = content as Array<Any?> } }

    @JvmField var u: Array<Any?> = arrayOfNulls(16)
    @JvmField var w: Int = 0

    fun n(): Boolean = w != 0
    fun m(): Boolean = w == 0

    @Suppress("UNCHECKED_CAST")
    fun p(index: Int): T {
        val removed = u[index] as T
        System.arraycopy(u, index + 1, u, index, w - index - 1)
        u[--w] = null
        return removed
    }
}
