// Stand-in for Compose's IntSize statics under the R8 name v2.j_2: a(first, second) = whether two
// packed sizes are equal.
package v2

class j_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic fun a(first: Long, second: Long): Boolean = first == second
    }
}
