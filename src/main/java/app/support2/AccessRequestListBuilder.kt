/*
 * Fills the list receiver by calling p0.m_2.q with it six times in fixed order: three
 * SupportPreferenceKeys entries, then x0.a_2 wrappers around a StorageSection built from the three
 * colors, a DisplayMetricsLambda over metrics, and a PrionticSet holding onRetry.
 */
package app.support2

import android.util.DisplayMetrics
import com.dorletia.madaflixapp.moviebox.DisplayMetricsLambda

class AccessRequestListBuilder(
    @JvmField val color1: Long,
    @JvmField val color2: Long,
    @JvmField val color3: Long,
    @JvmField val metrics: DisplayMetrics,
    @JvmField val onRetry: ee.a_2) : ee.c_2 {

    /**
     * The receiver must be an x.g_2 or the cast throws; every call passes null and 3 besides its
     * content, and the method always returns Unit.
     */
    override fun invoke(receiver: Any?): Any {
        val listScope = receiver as x.g_2
        p0.m_2.q(listScope, null, SupportPreferenceKeys.settingKey26, 3)
        p0.m_2.q(listScope, null, SupportPreferenceKeys.settingKey27, 3)
        p0.m_2.q(listScope, null, SupportPreferenceKeys.settingKey28, 3)
        val storageSection = StorageSection(color1, color2, color3)
        p0.m_2.q(listScope, null, x0.a_2(storageSection, true, 255326062), 3)
        val metricsContent = DisplayMetricsLambda(10, metrics)
        p0.m_2.q(listScope, null, x0.a_2(metricsContent, true, -781684339), 3)
        val retryContent = PrionticSet(onRetry, 3)
        p0.m_2.q(listScope, null, x0.a_2(retryContent, true, -1818694740), 3)
        return Unit
    }
}
