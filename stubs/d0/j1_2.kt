// Stand-in for Compose foundation's text statics under the R8 name d0.j1_2: b(style, density,
// resolver) = computeSizeForDefaultText, the size of one default line as a packed IntSize (width
// high 32 bits, height low).
package d0

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.ceil

object j1_2 {
    @JvmStatic
    fun b(style: TextStyle, density: Density, resolver: FontFamily.Resolver): Long {
        val paragraph = Paragraph("H", style, Constraints(), density, resolver, maxLines = 1)
        return (ceil(paragraph.minIntrinsicWidth).toLong() shl 32) or (ceil(paragraph.height).toLong() and 0xffffffffL)
    }
}
