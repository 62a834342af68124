// Compose foundation's LazyList pieces under the invented names LazyLayoutUtils.lazyLayoutContent
// uses: PrefetchState is the items' horizontal alignment (by its place among the measure policy's
// inputs, before the vertical and horizontal arrangements w.g_2 and w.e_2); ItemProviderState is the
// list's semantic state (LazyLayoutSemanticState of a vertical list) and DownloadStatus its
// beyond-bounds state (LazyListBeyondBoundsState, no extra items), each the real one; the item
// animator's modifier and the prefetch state are the list state's own.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lazy

import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.foundation.lazy.layout.lazyLayoutItemAnimator
import androidx.compose.ui.Modifier

typealias PrefetchState = androidx.compose.ui.Alignment.Horizontal

class ItemProviderState(state: SizeState) :
    LazyLayoutSemanticState by androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, true)

class DownloadStatus(state: SizeState) : LazyLayoutBeyondBoundsState by LazyListBeyondBoundsState(state, 0)

@Suppress("EXPOSED_RECEIVER_TYPE")
val LazyLayoutItemAnimator<*>.modifier: Modifier get() = Modifier.lazyLayoutItemAnimator(this)

val SizeState.layoutPrefetchState get() = prefetchState
