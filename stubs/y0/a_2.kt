// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutKt under its R8 name y0.a_2:
// a(itemProvider, modifier, prefetchState, measurePolicy, composer, changed) = LazyLayout.
@file:Suppress("UNCHECKED_CAST")

package y0

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import b1.mod
import p0.run

object a_2 {
    @JvmStatic
    fun a(itemProvider: Any?, modifier: Any?, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Any?, composer: p0.q_2, changed: Int) =
        composer.run {
            // The changed flags are ignored here, unlike a compiled LazyLayout call, which uses
            // them to skip unchanged work.
            LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier.mod(), prefetchState, measurePolicy as LazyLayoutMeasurePolicy)
        }
}
