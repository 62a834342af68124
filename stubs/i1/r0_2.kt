// Stand-in for androidx.compose.ui.graphics.Shape under its R8 name i1.r0_2: the real interface
// itself, so the real shapes the other stubs give (RoundedCornerShape, RectangleShape) pass as one.
package i1

typealias r0_2 = androidx.compose.ui.graphics.Shape
