// Compose UI's Placeable and its placement scope as the app names them (layout.Placeable,
// layout.PlacementScope wrapping the real scope): placeWithLayer places at the origin with a layer.
package layout

import androidx.compose.ui.graphics.GraphicsLayerScope

typealias Placeable = androidx.compose.ui.layout.Placeable

class PlacementScope(val real: androidx.compose.ui.layout.Placeable.PlacementScope) {
    companion object {
        @JvmStatic
        fun placeWithLayer(scope: PlacementScope, placeable: Placeable, layerBlock: GraphicsLayerScope.() -> Unit) =
            with(scope.real) { placeable.placeWithLayer(0, 0, layerBlock = layerBlock) }
    }
}
