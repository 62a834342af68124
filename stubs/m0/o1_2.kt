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

    /** contentColorFor(color) in the scheme: the matching « on » colour, else Unspecified. */
    @JvmStatic
    fun a(scheme: m1_2, color: Long): Long = when (color) {
        scheme.a -> scheme.b
        scheme.c -> scheme.d
        scheme.n -> scheme.o
        scheme.p -> scheme.q
        scheme.w -> scheme.x
        scheme.y -> scheme.z
        else -> i1.v_2.g
    }

    /** A colour token of the scheme as the filled icon button reads them: 26 the primary, 18 onSurface. */
    @JvmStatic
    fun c(scheme: m1_2, token: Int): Long = when (token) {
        26 -> scheme.a
        18 -> scheme.q
        else -> throw IllegalArgumentException("colour token $token")
    }

    /** s = onSurfaceVariant, as in m1_2. */
    class Colors(scheme: ColorScheme) { val s = scheme.onSurfaceVariant }
}
