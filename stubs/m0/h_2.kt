// Stand-in for a material3 lambda under its R8 name m0.h_2 (kind 4): draws the main content it holds
// (the optional slot beside it is drawn by its own lambda, m0.b_2).
package m0

class h_2(private val slot: Function2<*, *, *>?, private val content: x0.a_2, private val kind: Int) : Function2<p0.q_2, Int, Unit> {
    override fun invoke(composer: p0.q_2, changed: Int) {
        content.invoke(composer, 0)
    }
}
