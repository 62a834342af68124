// Stand-in for Compose UI's Painter under the invented name painter.ImageResult, with the member
// names the app overrides: setAlpha, setColorFilter, setLayoutDirection, getIntrinsicSize (packed
// Size), onDraw. toPainter() gives a real Painter answering through them.
package painter

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

abstract class ImageResult {
    abstract fun setAlpha(a: Float)
    abstract fun setColorFilter(m: graphics.ColorFilterHolder?)
    abstract fun setLayoutDirection(layoutDirection: LayoutDirection)
    abstract fun getIntrinsicSize(): Long
    abstract fun onDraw(drawScope: node.LambdaAction)

    fun toPainter(): Painter {
        val self = this
        return object : Painter() {
            override val intrinsicSize: Size
                get() {
                    val packed = self.getIntrinsicSize()
                    return Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
                }

            override fun applyAlpha(alpha: Float): Boolean {
                self.setAlpha(alpha)
                return true
            }

            override fun applyColorFilter(colorFilter: ColorFilter?): Boolean = colorFilter == null

            override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
                self.setLayoutDirection(layoutDirection)
                return true
            }

            override fun DrawScope.onDraw() {
                self.onDraw(node.LambdaAction(this))
            }
        }
    }
}
