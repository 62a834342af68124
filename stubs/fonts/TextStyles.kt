// Stand-in for the font weights the lowered Text calls pass under the invented name fonts.TextStyles:
// TITLE = Bold, BUTTON = SemiBold.
package fonts

import androidx.compose.ui.text.font.FontWeight

object TextStyles {
    @JvmField val TITLE: FontWeight = FontWeight.Bold
    @JvmField val BUTTON: FontWeight = FontWeight.SemiBold
}
