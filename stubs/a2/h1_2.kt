// Stand-in for Compose UI's NodeCoordinator (internal; R8 name a2.h1_2): the layout coordinates of a
// node. No member of its own is called yet.
package a2

import androidx.compose.ui.layout.LayoutCoordinates

interface h1_2 : LayoutCoordinates, DrawingCoordinator

/**
 * The members MultiActionLambda calls on a coordinator: A0() = its lookahead delegate (null outside
 * a lookahead scope), w0(canvas, layer) = draw its node into canvas (layer: the graphics layer it is
 * recorded in, or null).
 */
interface DrawingCoordinator {
    fun A0(): Lookahead?
    fun w0(canvas: i1.s_2, layer: l1.b_2?)
}
