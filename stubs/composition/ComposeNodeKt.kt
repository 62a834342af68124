// Stand-in for the lowered node update Updater.set(compositeKeyHash) under the invented name
// composition.ComposeNodeKt (as j0.a_2.B).
package composition

object ComposeNodeKt {
    @JvmStatic
    fun setCompositeKeyHash(hash: Int, composer: runtime.Composer, value: Int, setter: Any?) =
        j0.a_2.B(hash, composer as p0.q_2, value, setter)

    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: runtime.Composer, value: Int, setter: Any?) = setCompositeKeyHash(hash, composer, value, setter)
}
