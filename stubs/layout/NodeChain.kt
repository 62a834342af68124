// Stand-ins for Compose's node chain pieces under invented names (CacheCallback cases 0-3): the chain
// of modifier nodes (ChainNode, SemanticsModifier, DelegatingModifier, popNext over a HandlerSet),
// a layout node's measured source (SourceLoader), the placement of a coordinator (PlaceTarget,
// PlacementRequest, LayoutPass, requireOwner) and the measure observer (LayoutObserver,
// LayoutScopeAdapter), and a composition local read (readLocal).
package layout

import lists.ListDispatcher
import modifier.ContentModifier
import placement.LayoutLocal
import placement.PlacementScope
import semantics.SemanticsConfig
import vectors.HandlerSet

/** A node in a layout's modifier chain; its owner is the host view it is attached to. */
open class ChainNode(kinds: Int = 0, @JvmField var owner: Any? = null) : ContentModifier(kinds)

/** A node that sets semantics properties. */
interface SemanticsModifier {
    fun clearsDescendants(): Boolean
    fun mergesDescendants(): Boolean
    fun applyTo(config: SemanticsConfig)
}

/** A node that hands its work to a list of delegates (linked through parent). */
open class DelegatingModifier(kinds: Int = 0) : ChainNode(kinds) {
    @JvmField var delegate: ContentModifier? = null
}

/** The nodes of one layout, from head to the first node (linked through child). */
class NodeChain(@JvmField var headNode: ContentModifier? = null, @JvmField var firstNode: ContentModifier? = null)

/** The next node to visit that was pushed on the set, or null when it is empty. */
fun popNext(set: HandlerSet<ContentModifier>?): ContentModifier? = set?.removeLast()

/** A layout node's source: its head node and its measured size (packed width/height ints). */
class SourceLoader(private val node: ChainNode, @JvmField var size: Long) {
    fun node(): ChainNode = node
}

/** The owner a node is attached to; a detached node has none. */
fun requireOwner(node: ChainNode): Any = node.owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")

/** A pass of layout: the placement scope its coordinators place in. */
class LayoutPass(@JvmField val placementScope: PlacementScope)

/** A coordinator to place: where it was put, its layer block and the correction added to its position. */
class PlacedCoordinator {
    @JvmField var layoutPass: LayoutPass? = null
    @JvmField var offsetCorrection: Long = 0L
    @JvmField var position: Long = 0L
    @JvmField var zIndex: Float = 0f
    @JvmField var layerBlock: ((Any?) -> Unit)? = null
    @JvmField var isPlaced: Boolean = false

    fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {
        this.position = position
        this.zIndex = zIndex
        this.layerBlock = layerBlock
        isPlaced = true
    }
}

/** A layout node with its outer coordinator. */
class PlaceTarget(@JvmField val node: ChainNode, private val coordinator: PlacedCoordinator) {
    fun coordinator(): PlacedCoordinator = coordinator
}

/** Where and how to place: packed position, z index and an optional layer block. */
class PlacementRequest(@JvmField val position: Long, @JvmField val zIndex: Float, @JvmField val layerBlock: ((Any?) -> Unit)?)

/** The measure scope handed to a layout's measure blocks. */
class LayoutScopeAdapter(@JvmField val pass: LayoutPass)

/** The listener whose callback gives the measure blocks, or null when there is no measure work. */
class LayoutListener(private val blocks: ((LayoutScopeAdapter) -> Unit)?) {
    fun callback(): ((LayoutScopeAdapter) -> Unit)? = blocks
}

class LayoutObserver(@JvmField val listener: LayoutListener)

/** The value of [local] that the node sees: its own provided value, else the local's default. */
fun readLocal(node: ListDispatcher, local: LayoutLocal): Any? =
    if (node.provided.containsKey(local)) node.provided[local] else local.defaultValue
