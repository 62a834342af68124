// Stand-in for j0.a_2, an R8 outline of repeated composer calls (no library class of its own):
// each member is re-expanded as the calls it stands for.
@file:Suppress("UNCHECKED_CAST")

package j0

object a_2 {
    /** The SetCompositeKeyHash step: remember the hash and apply the setter to the current node. */
    @JvmStatic
    fun B(hash: Int, composer: p0.q_2, value: Int, setter: Any?) {
        composer.f0(hash)
        composer.real.apply(value, setter as Function2<Any?, Any?, Unit>)
    }

    /** startReplaceGroup(key) + rememberedValue() */
    @JvmStatic
    fun q(key: Int, composer: p0.q_2, unused: Boolean): Any? {
        composer.V(key)
        return composer.L()
    }
}
