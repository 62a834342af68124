// Stand-in for a scrollable node under its R8 name t.j1_2: d its orientation; a(logic, scope, delta, source)
// scrolls the scope by the delta's component along the logic's orientation and returns what was consumed.
package t

class j1_2(@JvmField val d: n0_2) {
    companion object {
        @JvmStatic fun a(logic: h1_2.Logic, scope: androidx.compose.foundation.gestures.ScrollScope, delta: Long, source: Int): Long {
            logic.g = source
            return if (logic.orientation == n0_2.Horizontal) {
                h1.c_2.a(0L, scope.scrollBy(h1.c_2.e(delta)), 2)
            } else {
                h1.c_2.a(0L, scope.scrollBy(h1.c_2.f(delta)), 1)
            }
        }
    }
}
