/*
 * Pointer-input handler that listens for pinch, pan and rotate gestures and forwards each update
 * to a ZoomGestureHandler built from the shared zoom and offset state, the bitmap, the scale
 * factor and the extent.
 */
package app.imagezoom

import android.graphics.Bitmap
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class ZoomImageLoader(
    private val zoom: MutableFloatState,
    private val offset: MutableState<Offset>,
    private val scaleFactor: Float,
    private val bitmap: Bitmap,
    private val extent: Float,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // detectTransformGestures keeps looping over gestures until the pointer scope is
        // cancelled, so invoke does not return while input is watched.
        scope.detectTransformGestures(
            onGesture = ZoomGestureHandler(zoom, offset, scaleFactor, bitmap, extent),
        )
    }
}
