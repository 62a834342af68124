package app.imagezoom

import android.graphics.Bitmap
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * One pinch or pan of the crop frame (ZoomImageLoader): the zoom stays between 1 and 5, and the
 * picture, drawn at [scaleFactor] × zoom, is moved only as far as it still covers the square of
 * side [extent] in the frame's middle.
 */
class ZoomGestureHandler(
    private val zoom: MutableFloatState,
    private val offset: MutableState<Offset>,
    private val scaleFactor: Float,
    private val bitmap: Bitmap,
    private val extent: Float,
) : (Offset, Offset, Float, Float) -> Unit {
    override fun invoke(centroid: Offset, pan: Offset, gestureZoom: Float, rotation: Float) {
        val newZoom = (zoom.floatValue * gestureZoom).coerceIn(1f, 5f)
        zoom.floatValue = newZoom
        val maxX = ((bitmap.width * scaleFactor * newZoom - extent) / 2f).coerceAtLeast(0f)
        val maxY = ((bitmap.height * scaleFactor * newZoom - extent) / 2f).coerceAtLeast(0f)
        val moved = offset.value + pan
        offset.value = Offset(moved.x.coerceIn(-maxX, maxX), moved.y.coerceIn(-maxY, maxY))
    }
}
