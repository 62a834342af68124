// Stand-in for androidx.compose.material3.TypographyKt under its R8 name m0.m8_2:
// a = LocalTypography; `composer.k(a)` gives the current typography as m0.l8_2.
package m0

import androidx.compose.material3.MaterialTheme
import p0.run

object m8_2 {
    @JvmField val a = p0.ComposedRead { composer -> composer.run { l8_2(MaterialTheme.typography) } }
}
