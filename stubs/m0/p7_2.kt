// Stand-in for androidx.compose.material3.SurfaceKt under its R8 name m0.p7_2:
// a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content,
//   composer, changed, default) = Surface; the lowered content runs through the stand-in composer.
package m0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run
import p0.slot

/**
 * Maps the lowered Surface calls onto material3's Surface, a set bit in default choosing the same
 * value the real parameter defaults to.
 */
object p7_2 {
    @JvmStatic
    fun a(
        modifier: Any?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            val surface = if (d(2)) MaterialTheme.colorScheme.surface else i1.v_2.of(color)
            Surface(
                modifier.mod(), if (d(1)) RectangleShape else shape!!, surface,
                if (d(3)) contentColorFor(surface) else i1.v_2.of(contentColor),
                if (d(4)) 0.dp else tonalElevation.dp, if (d(5)) 0.dp else shadowElevation.dp,
                if (d(6)) null else border, slot(content),
            )
        }
    }

    /** The clickable Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content). */
    @JvmStatic
    fun c(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, interactionSource: Any?, content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            val surface = if (d(4)) MaterialTheme.colorScheme.surface else i1.v_2.of(color)
            // The interactionSource argument is ignored and null is always passed, unlike the real
            // clickable Surface, which reports presses to a source it is given.
            @Suppress("UNCHECKED_CAST")
            Surface(
                { (onClick as Function0<Any?>).invoke() }, modifier.mod(), if (d(2)) true else enabled,
                if (d(3)) RectangleShape else shape!!, surface,
                if (d(5)) contentColorFor(surface) else i1.v_2.of(contentColor),
                if (d(6)) 0.dp else tonalElevation.dp, if (d(7)) 0.dp else shadowElevation.dp,
                if (d(8)) null else border, null, slot(content),
            )
        }
    }
}
