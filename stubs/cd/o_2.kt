// Stand-in for io.ktor.http.Headers (io.ktor.util.StringValues) under its R8 name cd.o_2:
// c() = entries(), d() = caseInsensitiveName, e(body) = forEach, f(name) = get(name). The other
// members of Headers read c() and d().
package cd

import io.ktor.http.Headers

interface o_2 : Headers {
    fun c(): Set<Map.Entry<String, List<String>>>
    fun d(): Boolean
    fun e(function: ee.e_2)
    fun f(name: String): String?

    override fun entries(): Set<Map.Entry<String, List<String>>> = c()
    override val caseInsensitiveName: Boolean get() = d()
    override fun get(name: String): String? = f(name)
    override fun getAll(name: String): List<String>? =
        c().firstOrNull { it.key.equals(name, ignoreCase = d()) }?.value
    override fun names(): Set<String> = c().mapTo(LinkedHashSet()) { it.key }
    override fun isEmpty(): Boolean = c().isEmpty()
}
