// Compose UI's TextRange accessors under the name the app gives them (range.TextRanges).
package range

import androidx.compose.ui.text.TextRange

object TextRanges {
    @JvmStatic fun isCollapsed(range: TextRange): Boolean = range.collapsed
    @JvmStatic fun max(range: TextRange): Int = range.max
}
