// The restart lambda z.w_2 of a lazy layout's saveable item slot (LazyLayoutUtils.itemSlot).
package z

class w_2(private val provider: x_2, private val holder: Any, private val index: Int, private val key: Any, private val changed: Int) :
    Function2<p0.q_2, Int, Unit> {
    override fun invoke(composer: p0.q_2, unused: Int) =
        app.lazy.LazyLayoutUtils.itemSlot(provider, holder, index, key, composer, p0.d_2.c0(changed or 1))
}
