// Stand-in for Compose's Transition under its R8 name q.e1_2: i its child animations (q.c1_2), j its child
// transitions; a() runs it, a frame at a time, while it has children (its play time in k).
package q

class e1_2 {
    @JvmField val i: MutableList<Any?> = ArrayList()
    @JvmField val j: MutableList<Any?> = ArrayList()
    @JvmField var k = 0L

    suspend fun a() {
        while (i.isNotEmpty() || j.isNotEmpty()) {
            androidx.compose.runtime.withFrameNanos { k = it }
        }
    }
}
