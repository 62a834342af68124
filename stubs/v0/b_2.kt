// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet under its R8 name v0.b_2: u =
// its first element, v = its last, w = each element's links (v0.a_2: previous, next), a
// persistent map (a(key, value) = a copy with the entry put).
package v0

class b_2(@JvmField val u: Any?, @JvmField val v: Any?, @JvmField val w: Entries) : s0.b_2 {
    override fun isEmpty(): Boolean = w.isEmpty()

    class Entries(private val map: Map<Any?, Any?>) {
        fun containsKey(key: Any?): Boolean = map.containsKey(key)
        fun get(key: Any?): Any? = map[key]
        fun a(key: Any?, value: Any?): Entries = Entries(map + (key to value))
        fun minus(key: Any?): Entries = Entries(map - key)
        fun isEmpty(): Boolean = map.isEmpty()
    }

    companion object {
        @JvmField val EMPTY = b_2(w0.b_2.a, w0.b_2.a, Entries(emptyMap()))
    }
}
