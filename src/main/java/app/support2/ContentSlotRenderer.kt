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

    /** Buttons' labels (SupportContentComposable 1 to 3). */
    companion object {
        /** An error's retry button. */
        val default: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Réessayer") }
        /** Clears the selection. */
        val textButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Effacer") }
        /** Clears the whole list. */
        val secondTextButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text("Tout effacer") }
    }
}
