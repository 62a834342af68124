// Stand-in for androidx.compose.material3.ColorSchemeKt under its R8 name m0.o1_2:
// a = LocalColorScheme; `composer.k(a)` gives the current scheme as m0.m1_2, and `a.current`
// (Compose code) its colours as Color under the same field names.
package m0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import p0.run

object o1_2 {
    @JvmField val a = SchemeLocal()
    /** The same under the invented name app.screens.ThemeLocals.colors. */
    @JvmField val colors = a

    class SchemeLocal : p0.ComposedRead {
        override fun read(composer: p0.q_2): Any? = composer.run { m1_2(MaterialTheme.colorScheme) }
        val current: Colors @Composable get() = Colors(MaterialTheme.colorScheme)
    }

    /** s = onSurfaceVariant, as in m1_2. */
    class Colors(scheme: ColorScheme) { val s = scheme.onSurfaceVariant }
}
