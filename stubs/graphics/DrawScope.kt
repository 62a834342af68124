// Stand-in for Compose UI's Canvas as Android Compose has it (the app names it graphics.DrawScope):
// save / restore hand on to the real canvas; android is the android.graphics.Canvas the platform
// canvas stands on (CanvasAdapter.toAndroidCanvas). On the desktop the real canvas is Skia's, so
// android is a canvas of its own, with no bitmap: what is drawn on it is not shown.
package graphics

import androidx.compose.ui.graphics.Canvas
import android.graphics.Canvas as PlatformCanvas

class DrawScope(@JvmField val real: Canvas, @JvmField val android: PlatformCanvas = PlatformCanvas()) {
    fun save() = real.save()
    fun restore() = real.restore()
}
