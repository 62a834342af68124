// Stand-in for Android Compose's TextPaint.setAlpha(Float) extension (the app names its holder
// r2.ShaderAlpha): a non-NaN alpha, clamped to 0..1, set as 0..255.
package r2

import android.text.TextPaint
import kotlin.math.roundToInt

object ShaderAlpha {
    @JvmStatic
    fun setAlpha(paint: TextPaint, alpha: Float) {
        if (!alpha.isNaN()) paint.alpha = (alpha.coerceIn(0f, 1f) * 255).roundToInt()
    }
}
