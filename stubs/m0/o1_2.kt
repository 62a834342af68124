// Stand-in for androidx.compose.material3.ColorSchemeKt under its R8 name m0.o1_2:
// a = LocalColorScheme; `composer.k(a)` gives the current scheme as m0.m1_2.
package m0

import androidx.compose.material3.MaterialTheme
import p0.run

object o1_2 {
    @JvmField val a = p0.ComposedRead { composer -> composer.run { m1_2(MaterialTheme.colorScheme) } }
}
