// Stand-in for Compose UI's Placeable.PlacementScope (R8 name y1.m0_2). No member of its own is
// called yet.
package y1

import androidx.compose.ui.layout.Placeable

abstract class m0_2 : Placeable.PlacementScope()
