package app.support2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The content of one lazy list item at an index: the holders (a list's rows) draw the entry at
 * [index] of their list.
 */
interface ContentSlotRenderer {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)
}
