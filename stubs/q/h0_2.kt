// Stand-in for androidx.compose.animation.core.Transition under its R8 name q.h0_2. a: its animations, b: whether it runs.
package q

class h0_2 {
    /** a: its running animations (b(entry) adds one); b: whether any runs. */
    @JvmField val a = Entries()
    @JvmField val b = androidx.compose.runtime.mutableStateOf(false)

    class Entries : ArrayList<Any?>() {
        fun b(entry: Any?) { add(entry) }
    }
}
