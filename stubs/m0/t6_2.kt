// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its R8 name m0.t6_2, parameters
// in R8's order; a bit set in `default` (numbered as the real parameters) means the real default.
// c(...) = CircularProgressIndicator (modifier, color, strokeWidth, trackColor, strokeCap),
// f(...) = LinearProgressIndicator (modifier, color, trackColor, strokeCap, gapSize); both indeterminate.
// d(...) = LinearProgressIndicator (progress, modifier, color, trackColor, strokeCap, gapSize,
// drawStopIndicator), determinate.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package m0

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object t6_2 {
    /**
     * Cap codes follow StrokeCap's own values (0 Butt, 1 Round, 2 Square), except that this stub
     * turns any unknown code, such as 7, into Butt.
     */
    private fun cap(value: Int) = when (value) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt }

    /**
     * The `changed` mask is accepted but never read, and default bits 1 to 4 each swap in the
     * matching material3 default.
     */
    @JvmStatic
    fun c(strokeWidth: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: p0.q_2) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            CircularProgressIndicator(
                modifier = modifier.mod(),
                color = if (d(1)) ProgressIndicatorDefaults.circularColor else i1.v_2.of(color),
                strokeWidth = if (d(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (d(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else i1.v_2.of(trackColor),
                strokeCap = if (d(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else cap(strokeCap),
            )
        }
    }

    /** [c] with the stroke width given in whole dp. */
    @JvmStatic
    fun c(strokeWidth: Int, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: p0.q_2) =
        c(strokeWidth.toFloat(), strokeCap, changed, default, color, trackColor, modifier, composer)

    @JvmStatic
    fun f(gapSize: Float, strokeCap: Int, changed: Int, default: Int, color: Long, trackColor: Long, modifier: Any?, composer: p0.q_2) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            LinearProgressIndicator(
                modifier = modifier.mod(),
                color = if (d(1)) ProgressIndicatorDefaults.linearColor else i1.v_2.of(color),
                trackColor = if (d(2)) ProgressIndicatorDefaults.linearTrackColor else i1.v_2.of(trackColor),
                strokeCap = if (d(3)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap),
                gapSize = if (d(4)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }

    @JvmStatic
    fun d(
        progress: Function0<*>, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float,
        drawStopIndicator: Function1<*, *>?, composer: p0.q_2, changed: Int, default: Int,
    ) {
        fun d(i: Int) = default and (1 shl i) != 0
        composer.run {
            val realColor = if (d(2)) ProgressIndicatorDefaults.linearColor else i1.v_2.of(color)
            val realCap = if (d(4)) ProgressIndicatorDefaults.LinearStrokeCap else cap(strokeCap)
            // The progress value is cast to Number, so a progress function that returns anything
            // else throws ClassCastException; the public parameter is typed () -> Float.
            LinearProgressIndicator(
                progress = { (progress.invoke() as Number).toFloat() },
                modifier = modifier.mod(),
                color = realColor,
                trackColor = if (d(3)) ProgressIndicatorDefaults.linearTrackColor else i1.v_2.of(trackColor),
                strokeCap = realCap,
                gapSize = if (d(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
                drawStopIndicator = if (d(6)) ({ ProgressIndicatorDefaults.drawStopIndicator(drawScope = this, stopSize = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize, color = realColor, strokeCap = realCap) })
                    else { s: DrawScope -> (drawStopIndicator as Function1<DrawScope, Any?>).invoke(s) },
            )
        }
    }
}
