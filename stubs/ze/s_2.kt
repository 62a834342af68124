// Stand-in for okhttp3.Headers under its R8 name ze.s_2 (the real class is final, so this wraps one):
// size(), e(i) = name(i), h(i) = value(i), i(name) = values(name).
package ze

import okhttp3.Headers

class s_2(@JvmField val headers: Headers) {
    fun size(): Int = headers.size
    fun e(index: Int): String = headers.name(index)
    fun h(index: Int): String = headers.value(index)
    fun i(name: String): List<String> = headers.values(name)
}
