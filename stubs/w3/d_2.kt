// Stand-in for androidx.datastore.preferences.core.Preferences.Key under its R8 name w3.d_2: the
// key's name (a).
package w3

data class d_2(@JvmField val a: String)
