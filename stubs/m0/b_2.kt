// Stand-in for a material3 lambda under its R8 name m0.b_2 (kind 5): draws the optional slot it holds.
@file:Suppress("UNCHECKED_CAST")

package m0

class b_2(private val slot: Function2<*, *, *>?, private val kind: Int) : Function2<p0.q_2, Int, Unit> {
    override fun invoke(composer: p0.q_2, changed: Int) {
        (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
    }
}
