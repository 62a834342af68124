// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under the invented name
// node.ComposeNodeFactories (the same values as a2.j_2).
package node

object ComposeNodeFactories {
    @JvmField val nodeFactory: Any = a2.j_2.b
    @JvmField val factory: Any = a2.j_2.b
    @JvmField val setModifier: Any = a2.j_2.c
    @JvmField val setLocalMap: Any = a2.j_2.d
    @JvmField val setMeasurePolicy: Any = a2.j_2.e
    @JvmField val setKeyHash: Any = a2.j_2.f
    @JvmField val Constructor: Any = a2.j_2.b
    @JvmField val SetModifier: Any = a2.j_2.c
    @JvmField val SetResolvedCompositionLocals: Any = a2.j_2.d
    @JvmField val SetMeasurePolicy: Any = a2.j_2.e
    @JvmField val SetCompositeKeyHash: Any = a2.j_2.f
    @JvmField val nodeConstructor: Any = a2.j_2.b
    @JvmField val setResolvedCompositionLocals: Any = a2.j_2.d
    @JvmField val setCompositeKeyHash: Any = a2.j_2.f
}

/** Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under the invented name
 * node.ScopeHolder, as a tap callback reads it: packedSize = the scope's size (width high 32 bits). */
class ScopeHolder(scope: androidx.compose.ui.input.pointer.PointerInputScope) {
    @JvmField val packedSize: Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xffffffffL)
}
