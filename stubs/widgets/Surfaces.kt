// Stand-in for material3's Surface under the invented name widgets.Surfaces.surface(modifier, shape,
// color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default):
// colours are packed Color values; a set default bit (0 modifier, 1 shape, 2 color, 3 contentColor,
// 4 tonal, 5 shadow, 6 border) keeps the real default.
package widgets

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: Any?, content: Any?, composer: Any?, changed: Int, default: Int,
    ) = (p0.wrap(composer) as p0.q_2).run {
        val surfaceColor = if (default and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier = modifier.mod(),
            shape = if (default and 2 != 0) RectangleShape else shape as Shape,
            color = surfaceColor,
            contentColor = if (default and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (default and 16 != 0) 0.dp else tonalElevation.dp,
            shadowElevation = if (default and 32 != 0) 0.dp else shadowElevation.dp,
            border = if (default and 64 != 0) null else border as androidx.compose.foundation.BorderStroke?,
            content = p0.slot(content),
        )
    }
}
