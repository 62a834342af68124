// Stand-in for Compose UI's measure pass delegate under its R8 name a2.n0_2: R = the layout
// delegate of its node, m() = the node's inner coordinator.
package a2

class n0_2(@JvmField val R: i0.LayoutDelegate, private val inner: u0_2) {
    fun m(): u0_2 = inner
}
