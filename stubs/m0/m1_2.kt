// Stand-in for androidx.compose.material3.ColorScheme under its R8 name m0.m1_2: the colors as
// packed Longs in fields named in the constructor's order (a = primary, b = onPrimary, ...).
package m0

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

open class m1_2(@JvmField val scheme: ColorScheme) {
    private fun Color.l() = value.toLong()
    @JvmField val a = scheme.primary.l()
    @JvmField val b = scheme.onPrimary.l()
    @JvmField val c = scheme.primaryContainer.l()
    @JvmField val d = scheme.onPrimaryContainer.l()
    @JvmField val f = scheme.secondary.l()
    @JvmField val h = scheme.secondaryContainer.l()
    @JvmField val j = scheme.tertiary.l()
    @JvmField val n = scheme.background.l()
    @JvmField val o = scheme.onBackground.l()
    @JvmField val p = scheme.surface.l()
    @JvmField val q = scheme.onSurface.l()
    @JvmField val r = scheme.surfaceVariant.l()
    @JvmField val s = scheme.onSurfaceVariant.l()
    @JvmField val w = scheme.error.l()
    @JvmField val x = scheme.onError.l()
    @JvmField val y = scheme.errorContainer.l()
    @JvmField val z = scheme.onErrorContainer.l()
    @JvmField val A = scheme.outline.l()
    /** Under the invented names app.screens.AppColors reads them by (MovieBoxButtonContent). */
    @JvmField val textColor = q
    @JvmField val cardColor = r
    @JvmField val accentColor = a
    /** The cached default colours of the filled icon button (m0.h4_2), built on first use. */
    @JvmField var W: h4_2? = null
}
