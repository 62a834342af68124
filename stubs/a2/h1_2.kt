// Stand-in for Compose UI's NodeCoordinator (internal; R8 name a2.h1_2): the layout coordinates of a
// node. No member of its own is called yet.
package a2

import androidx.compose.ui.layout.LayoutCoordinates

interface h1_2 : LayoutCoordinates
