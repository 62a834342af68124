// Stand-in for a Compose foundation drag scope under its R8 name t.h1_2. a: its scrolling logic.
package t

class h1_2(@JvmField val a: Logic) {
    /**
     * The scrolling logic: a its state, b its overscroll, h the scroll scope, g the source of the delta
     * being dispatched, j the dispatch that overscroll runs (t.j1_2.a).
     */
    class Logic(@JvmField val a: Scrollable, @JvmField val b: Overscroll?, @JvmField val h: androidx.compose.foundation.gestures.ScrollScope,
                @JvmField val orientation: n0_2) {
        @JvmField var g = 1
        @JvmField val j: (Long) -> Long = { delta -> j1_2.a(this, h, delta, g) }
    }

    /** d(): can scroll forward, a(): can scroll backward. */
    interface Scrollable {
        fun d(): Boolean
        fun a(): Boolean
    }

    /** e(delta, source, performScroll): applyToScroll. */
    interface Overscroll {
        fun e(delta: Long, source: Int, performScroll: (Long) -> Long): Long
    }
}
