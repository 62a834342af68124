// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name a2.j_2:
// b = Constructor, c = SetModifier, d = SetResolvedCompositionLocals, e = SetMeasurePolicy,
// f = SetCompositeKeyHash.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a2

import androidx.compose.ui.node.ComposeUiNode

object j_2 {
    @JvmField val b: Any = ComposeUiNode.Constructor
    @JvmField val c: Any = ComposeUiNode.SetModifier
    @JvmField val d: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: Any = ComposeUiNode.SetCompositeKeyHash

    // The same values as read through the companion's getters (R8 names of the getters):
    // a() = Constructor, b() = SetCompositeKeyHash, c() = SetMeasurePolicy, d() = SetModifier,
    // e() = SetResolvedCompositionLocals.
    @JvmStatic fun a(): Any = b
    @JvmStatic fun b(): Any = f
    @JvmStatic fun c(): Any = e
    @JvmStatic fun d(): Any = c
    @JvmStatic fun e(): Any = d
}
