// Stand-in for an R8-merged lambda class under the name a0.l_2 (first value, kind, second value):
// kind 22, as a lazy list builds it: its item provider from the list state and the content state, the real
// LazyListItemProviderImpl (package-private, so built through its constructor) over one item scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State

class l_2(private val first: Any?, private val kind: Int, private val second: Any?) : () -> Any? {
    private val itemScope by lazy { LazyItemScopeImpl() }

    override fun invoke(): Any? = when (kind) {
        22 -> {
            val content = (first as State<*>).value as LazyListIntervalContent
            val state = second as LazyListState
            Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
                .getDeclaredConstructor(LazyListState::class.java, LazyListIntervalContent::class.java,
                    LazyItemScopeImpl::class.java, LazyLayoutKeyIndexMap::class.java)
                .apply { isAccessible = true }
                .newInstance(state, content, itemScope, NearestRangeKeyIndexMap(state.nearestRange, content))
        }
        else -> throw IllegalStateException("a0.l_2 kind $kind")
    }
}
