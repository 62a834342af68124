// Stand-in for the lowered content block d0.m_2 (index, key, item provider) that a lazy layout's
// saveable item slot composes: the provider's item at that index with that key.
package d0

import p0.run

class m_2(private val index: Int, private val key: Any, private val provider: z.x_2) : Function2<p0.q_2, Int, Unit> {
    override fun invoke(composer: p0.q_2, changed: Int) {
        if ((changed and 3) == 2 && composer.C()) composer.P() else composer.run { provider.Item(index, key) }
    }
}
