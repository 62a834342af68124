// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope under its R8 name i1.o0_2, as the
// lowered graphicsLayer blocks call it: it wraps the real scope. g/h = scaleX/scaleY, b = alpha,
// o = translationX, p = translationY; f, which its two callers set alone or beside the scale, is
// read as the alpha too.
package i1

class o0_2(@JvmField val real: androidx.compose.ui.graphics.GraphicsLayerScope) {
    fun g(value: Float) { real.scaleX = value }
    fun h(value: Float) { real.scaleY = value }
    fun b(value: Float) { real.alpha = value }
    fun f(value: Float) { real.alpha = value }
    fun o(value: Float) { real.translationX = value }
    fun p(value: Float) { real.translationY = value }
}
