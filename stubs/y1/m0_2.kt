// Stand-in for Compose UI's Placeable.PlacementScope (R8 name y1.m0_2). Its statics place a
// placeable at (x, y) through a real scope: d = place, f = placeRelative, g = placeRelativeWithLayer.
package y1

import androidx.compose.ui.layout.Placeable

abstract class m0_2 : Placeable.PlacementScope() {
    companion object {
        /** The scope placing now: a(scope, placeable) records it for the placeable's Y (app.support2.PlaceableNames). */
        @JvmField var current: Placeable.PlacementScope? = null
        @JvmStatic fun a(scope: Placeable.PlacementScope, @Suppress("UNUSED_PARAMETER") placeable: Placeable) { current = scope }
        @JvmStatic fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
        @JvmStatic fun f(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }
        @JvmStatic fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }
    }
}

/** Compose UI's Placeable under its R8 name. */
typealias n0_2 = Placeable
