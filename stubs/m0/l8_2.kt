// Stand-in for androidx.compose.material3.Typography under its R8 name m0.l8_2: the styles in
// fields named in the constructor's order (a = displayLarge ... n = labelMedium, o = labelSmall).
package m0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

open class l8_2(@JvmField val typography: Typography) {
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val n: TextStyle = typography.labelMedium
}
