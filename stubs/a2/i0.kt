// Stand-in for Compose UI's LayoutNode (internal; R8 name a2.i0) with what the layout pass of
// MultiActionLambda (case 1) reads: v() = its children, n() = the same as a list view; R = its layout
// delegate (R.a = the node, R.j = how many children read coordinates while placed, R.s = the measure
// pass delegate); Q.d = its outer coordinator.
package a2

class i0 {
    private val children = r0.MutableVector<Any?>()
    @JvmField val R = LayoutDelegate(this)
    @JvmField val Q = NodeChain()

    fun v(): r0.MutableVector<Any?> = children
    fun n(): r0.a_2 = r0.a_2(children)

    class LayoutDelegate(@JvmField val a: i0) {
        @JvmField var j: Int = 0
        @JvmField var s: MeasurePassDelegate? = MeasurePassDelegate()
    }

    class NodeChain {
        @JvmField var d: h1_2? = null
    }

    /**
     * A = the place order before this pass, B = the place order (Int.MAX_VALUE: not placed in this
     * pass), C = how the parent uses it (2 = in its layout block, 3 = not used), K = its alignment
     * line flags (d = read during this layout, e = read during the last one); g0() marks it as not
     * placed.
     */
    class MeasurePassDelegate {
        @JvmField var A: Int = Int.MAX_VALUE
        @JvmField var B: Int = Int.MAX_VALUE
        @JvmField var C: Int = 3
        @JvmField val K = AlignmentLines()
        @JvmField var placed: Boolean = false

        fun g0() {
            placed = false
        }
    }

    class AlignmentLines {
        @JvmField var d: Boolean = false
        @JvmField var e: Boolean = false
    }
}
