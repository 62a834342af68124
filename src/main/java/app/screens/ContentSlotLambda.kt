/*
 * Serves two composable bodies, chosen by the kind each constructor fixes. Kind 0 draws an
 * optional slot and then a second call, each under a color picked by selected. Kind 1 forwards its
 * four captured values to m0.x7_2.a.a. Both do nothing but call composer.P() when the low two bits
 * of changed equal 2 and composer.C() is true.
 */
package app.screens

class ContentSlotLambda private constructor(
    private val kind: Int,
    private val selected: Boolean,
    private val content: Any?,
    private val colors: Any?,
    private val extra: Any?
) : Function2<p0.q_2, Int, Unit> {

    constructor(content: Function2<*, *, *>?, colors: m0.r4_2, selected: Boolean, extra: x0.a_2) :
        this(0, selected, content, colors, extra)

    /**
     * Kind 1 stores interactionSource, colors and shape in the shared content, colors and extra
     * fields, which invoke casts back.
     */
    constructor(selected: Boolean, interactionSource: v.k_2, colors: m0.t7_2, shape: i1.r0_2) :
        this(1, selected, interactionSource, colors, shape)

    override fun invoke(composer: p0.q_2, changed: Int) {
        when (kind) {
            0 -> {
                val slotColors = colors as m0.r4_2
                val slot = content as Function2<*, *, *>?
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    composer.V(1264683960)
                    // A null slot leaves only the V and p(false) pair in this section, and the
                    // later m0.h_2 call still receives that null slot.
                    if (slot != null) {
                        val local = m0.x1.a
                        val slotColor = if (selected) slotColors.b else slotColors.e
                        p0.d_2.a(local.a(i1.v_2(slotColor)), x0.f.c(2035552199, m0.b_2(slot, 5), composer), composer, 56)
                    }
                    composer.p(false)
                    val local = m0.x1.a
                    val mainColor = if (selected) slotColors.a else slotColors.d
                    p0.d_2.a(local.a(i1.v_2(mainColor)), x0.f.c(-1728894036, m0.h_2(slot, extra as x0.a_2, 4), composer), composer, 56)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.C()) {
                    composer.P()
                } else {
                    m0.x7_2.a.a(selected, content as v.k_2, colors as m0.t7_2, extra as i1.r0_2, composer, 114822144)
                }
            }
        }
    }
}
