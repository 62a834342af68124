// Stand-in for Android Compose's AndroidCanvas_androidKt (the app names it graphics.CanvasAdapter):
// toAndroidCanvas = Canvas.nativeCanvas as an android.graphics.Canvas (see graphics.DrawScope).
package graphics

object CanvasAdapter {
    @JvmStatic fun toAndroidCanvas(canvas: DrawScope): android.graphics.Canvas = canvas.android
}
