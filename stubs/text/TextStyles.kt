// Stand-in for androidx.compose.ui.text.font.FontWeight under the invented name text.TextStyles
// (a FontWeight the lowered code keeps in a TextStyles variable): LABEL_WEIGHT = Medium, as
// material3's label styles; HEADING_WEIGHT = Bold. m0.g8_2's Text hands on `weight`.
package text

import androidx.compose.ui.text.font.FontWeight

class TextStyles private constructor(@JvmField val weight: FontWeight) {
    companion object {
        @JvmField val LABEL_WEIGHT = TextStyles(FontWeight.Medium)
        @JvmField val HEADING_WEIGHT = TextStyles(FontWeight.Bold)
        /** The default weight (Normal), as the player's labels take it. */
        @JvmField val Default = TextStyles(FontWeight.Normal)
    }
}
