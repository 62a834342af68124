// Stand-in for Compose's Modifier.Node under the invented name modifier.ContentModifier: the kind
// bits of this node and of the nodes after it, its neighbours in the chain, its attachment.
package modifier

open class ContentModifier(@JvmField var kinds: Int = 0) {
    @JvmField var aggregateKinds: Int = kinds
    @JvmField var child: ContentModifier? = null
    @JvmField var parent: ContentModifier? = null
    @JvmField var isAttached: Boolean = false
}
