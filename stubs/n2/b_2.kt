// Stand-in for Compose's LruCache under its R8 name n2.b_2: b(key, value) stores, c(key) evicts.
package n2

class b_2 {
    private val entries = HashMap<Any?, Any?>()

    fun b(key: Any?, value: Any?) { entries[key] = value }

    fun c(key: Any?) { entries.remove(key) }
}
