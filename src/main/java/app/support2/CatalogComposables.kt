package app.support2

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui2.AppUiHelpers
import p0.run

/**
 * The catalogue list's lazy items: skeletonItem = one series row while the list loads (LazyItemKeyFunction
 * kind 11), the Séries list's placeholder row (ComposableLambdas.loadingItem).
 */
object CatalogComposables {
    @JvmField
    val skeletonItem: x0.a_2 = ComposableLambdas.loadingItem
}

/** The lazy items the series screens share: episodeSkeletonItem = one episode row while they load (kind 20). */
object CommonComposables {
    /** SectionContentBuilder's loading strip (the linked device sheet while its sessions load). */
    @JvmField
    val loadingBanner: Any = x0.a_2(@Composable { _: androidx.compose.foundation.lazy.LazyItemScope ->
        androidx.compose.material3.LinearProgressIndicator(Modifier.fillMaxWidth()) }, true, 0)

    @JvmField
    val episodeSkeletonItem: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, _ ->
        (composer as p0.q_2).run {
            AppUiHelpers.SkeletonRow(Modifier.width(120.dp).aspectRatio(16f / 9f).clip(RoundedCornerShape(8.dp)), 0.6f, 0.35f)
        }
    }
}
