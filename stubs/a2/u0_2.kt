// Stand-in for Compose UI's inner coordinator under its R8 name a2.u0_2: e0 = its lookahead
// delegate (null outside a lookahead scope), l0() = its measure result (a() places the children).
package a2

class u0_2(@JvmField var e0: Lookahead?, private val placeChildren: () -> Unit) {
    private val result = MeasureResult(placeChildren)

    fun l0(): MeasureResult = result

    class MeasureResult(private val place: () -> Unit) {
        fun a() = place()
    }
}
