/*
 * Draws one selectable theme choice as a rounded surface holding a preview strip over its label,
 * plus an overload for lowered callers that casts the composer and calls the composable one. The
 * caller owns the selected flag and the sheen value and gets taps through onClick; selection
 * changes only the fill, the border and the label's weight.
 */
package app.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p0.run

/**
 * One choice of the appearance row ("Clair" or "Sombre"): a small preview of the theme's
 * background over its label, outlined in the primary colour when [selected]. [sheen] (0 to 1)
 * moves the light streak across the dark preview.
 */
@Composable
fun ThemeModeOption(label: String, dark: Boolean, selected: Boolean, sheen: Float, modifier: Modifier, onClick: () -> Unit) {
    val colors = MaterialTheme.colorScheme
    // Selected gives a primary fill at 10% alpha and a 2 dp primary border; otherwise the plain
    // surface with a 1 dp outline at 25% alpha.
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        color = if (selected) colors.primary.copy(alpha = 0.1f) else colors.surface,
        border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) colors.primary else colors.outline.copy(alpha = 0.25f)),
    ) {
        Column(Modifier.padding(10.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            val base = if (dark) Color(0xFF0F1524) else Color(0xFFF5F6FA)
            // The light preview's streak is fully transparent, so only the dark preview shows the
            // moving sheen.
            val streak = Color.White.copy(alpha = if (dark) 0.16f else 0f)
            // The streak is a 240 px gradient centred at sheen × 240 − 120 px: sheen 0 spans −120
            // to 120 (centred on the left edge), sheen 0.5 spans 0 to 240, and sheen 1 spans 120
            // to 360.
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(42.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(base)
                    .background(Brush.horizontalGradient(listOf(Color.Transparent, streak, Color.Transparent), startX = sheen * 240f - 120f, endX = sheen * 240f + 120f)),
            )
            Text(label, fontSize = 13.sp, fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium)
        }
    }
}

/** [ThemeModeOption] for lowered callers. */
fun ThemeModeOption(label: String, dark: Boolean, selected: Boolean, sheen: Float, modifier: Modifier, onClick: () -> Unit, composer: Any?, changed: Int) =
    (composer as p0.q_2).run { ThemeModeOption(label, dark, selected, sheen, modifier, onClick) }
