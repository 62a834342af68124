// Stand-in for Compose's FontWeight companion values under the invented name font.FontWeights.
package font

import androidx.compose.ui.text.font.FontWeight

object FontWeights {
    @JvmField val bold: FontWeight = FontWeight.Bold
    @JvmField val medium: FontWeight = FontWeight.Medium
}
