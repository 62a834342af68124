// Stand-in for Coil 2's RealMemoryCache under its R8 name g8.d_2: a its strong cache, whose d()
// stores a bitmap with its extras under a key.
package g8

import android.graphics.Bitmap

class d_2(@JvmField val a: Strong = Strong()) {
    class Strong {
        val entries = LinkedHashMap<b_2, Pair<Bitmap, Map<String, Any>>>()
        fun d(key: b_2, bitmap: Bitmap, extras: Map<String, Any>) { entries[key] = bitmap to extras }
    }
}
