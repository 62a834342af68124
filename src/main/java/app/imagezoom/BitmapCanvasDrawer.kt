/*
 * Draws a bitmap into a Compose draw scope, scaled by the zoom state times a fixed quality factor,
 * centred, and shifted by the pan offset. As a function object it reads the shared zoom and offset
 * state again on every invocation.
 */
package app.imagezoom

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

class BitmapCanvasDrawer(
    private val qualityLevel: Float,
    private val bitmap: Bitmap,
    private val zoom: MutableFloatState,
    private val offset: MutableState<Offset>,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Example: zoom 2 and quality 0.5 give scale 1, so a 400×300 bitmap is drawn at 400×300,
        // and in a 600-wide scope its left edge sits at (600−400)/2 = 100 plus offset.x.
        val scale = zoom.floatValue * qualityLevel
        val width = bitmap.width * scale
        val height = bitmap.height * scale
        // Centre the scaled bitmap, then shift it by the current pan offset.
        val left = (drawScope.size.width - width) / 2f + offset.value.x
        val top = (drawScope.size.height - height) / 2f + offset.value.y
        // Offset and size are rounded to whole pixels, so sub-pixel pan movements snap to the
        // nearest integer position.
        drawScope.drawImage(
            image = bitmap.asImageBitmap(),
            dstOffset = IntOffset(left.roundToInt(), top.roundToInt()),
            dstSize = IntSize(width.roundToInt(), height.roundToInt()),
        )
    }
}
