// Stand-ins for Compose placement under invented names: the scope coordinators are placed in
// (placement.PlacementScope, remembering the coordinator about to be placed) and the local a
// layout reads (LayoutLocals.current).
package placement

import layout.PlacedCoordinator

class PlacementScope {
    var placing: PlacedCoordinator? = null

    companion object {
        /** Marks [placeable] as the one this scope places next. */
        @JvmStatic fun beforePlace(scope: PlacementScope, placeable: PlacedCoordinator) {
            scope.placing = placeable
        }
    }
}

class LayoutLocal(val defaultValue: Any?)

object LayoutLocals {
    @JvmField val current = LayoutLocal(null)
}
