// Stand-in for the font weights the lowered Text calls pass under the invented name fonts.TextStyles:
// TITLE = Bold, BUTTON = SemiBold; also by the R8 names of FontWeight.Companion (as o2.j_2): B = Bold,
// z = SemiBold, y = Medium.
package fonts

import androidx.compose.ui.text.font.FontWeight

object TextStyles {
    @JvmField val TITLE: FontWeight = FontWeight.Bold
    @JvmField val BUTTON: FontWeight = FontWeight.SemiBold
    /** The label of an icon button (Medium). */
    @JvmField val LABEL: FontWeight = FontWeight.Medium
    /** A small caption's weight (Normal). */
    @JvmField val CAPTION: FontWeight = FontWeight.Normal
    @JvmField val B: FontWeight = FontWeight.Bold
    @JvmField val z: FontWeight = FontWeight.SemiBold
    @JvmField val y: FontWeight = FontWeight.Medium
}
