// Stand-in for Compose runtime's MutableVector list view under its R8 name r0.a_2: u = the vector
// it reads, get(index) = its element at index.
package r0

class a_2(@JvmField val u: MutableVector<Any?>) {
    fun get(index: Int): Any? {
        if (index < 0 || index >= u.w) throw IndexOutOfBoundsException("Index $index, size ${u.w}")
        return u.u[index]
    }
}
