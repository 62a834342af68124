// Stand-ins for Compose drawing under invented names: the draw scope (draw.DrawTarget) and a node
// that draws with a block (DrawBlockNode, like Modifier.drawBehind's).
package draw

typealias DrawTarget = androidx.compose.ui.graphics.drawscope.DrawScope

class DrawBlockNode(val block: (DrawTarget) -> Unit)
