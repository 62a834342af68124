// Stand-in for androidx.datastore.preferences.core.MutablePreferences under its R8 name w3.b_2:
// a = the preferences map, b() = checkNotFrozen, d(key, value) = set.
package w3

class b_2(@JvmField val a: MutableMap<d_2, Any?> = LinkedHashMap()) {
    fun b() {}

    fun d(key: d_2, value: Any?) {
        b()
        a[key] = value
    }
}
