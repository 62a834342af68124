// Stand-ins for Material 3 internals as the app names them (material.ActionLambda, DateRules,
// DateSelection, ScaleTarget, Scaling): a semantics click that runs an action, the date picker's
// selectable dates and its initial selection, and the bottom sheet's predictive back scale (the
// sheet shrinks by up to 48 dp across and 24 dp down as the back gesture progresses).
package material

import androidx.compose.ui.unit.dp
import graphics.LayerScope
import java.util.Locale

/** A semantics action: runs [action] and reports it handled. */
class ActionLambda(private val action: Function0<*>, val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean {
        action()
        return true
    }
}

/** Which dates and years the picker offers. */
open class DateRules {
    open fun isSelectableDate(utcTimeMillis: Long): Boolean = true
    open fun isSelectableYear(year: Int): Boolean = true
}

/** The date picker's starting state: selected date, shown month, years, mode (0 picker, 1 input). */
class DateSelection(
    val selectedDateMillis: Long?,
    val displayedMonthMillis: Long?,
    val yearRange: IntRange,
    val displayMode: Int,
    val rules: DateRules,
    val locale: Locale,
)

/** A value read as a float (the sheet's offset). */
fun interface FloatSource {
    fun floatValue(): Float
}

class SheetOffsetState(val offset: FloatSource)

/** The sheet the back gesture scales. */
class ScaleTarget(val state: SheetOffsetState)

object Scaling {
    @JvmStatic
    fun scaleX(scope: LayerScope, progress: Float): Float {
        val width = scope.size.width
        if (width.isNaN() || width == 0f) return 1f
        val shrink = with(scope.real) { 48.dp.toPx() }.coerceAtMost(width) * progress
        return 1f - shrink / width
    }

    @JvmStatic
    fun scaleY(scope: LayerScope, progress: Float): Float {
        val height = scope.size.height
        if (height.isNaN() || height == 0f) return 1f
        val shrink = with(scope.real) { 24.dp.toPx() }.coerceAtMost(height) * progress
        return 1f - shrink / height
    }
}
