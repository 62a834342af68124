// Stand-in for Firebase sessions' settings cache under the R8 name mc.c_2 (Firebase is not served):
// b() = its store, c(key, value) writes one setting.
package mc

import java.util.concurrent.ConcurrentHashMap

class c_2 {
    private val values = ConcurrentHashMap<String, Any>()

    fun b(): c_2 = this

    fun c(key: String, value: Any) {
        values[key] = value
    }
}
