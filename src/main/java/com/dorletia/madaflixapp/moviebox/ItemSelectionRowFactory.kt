/*
 * Fills a lazy list body with one entry per element of items, choosing key, content type and row
 * content by kind. Every row lambda receives the same items list and the shared Boolean state, and
 * kind 1 also adds one leading item first.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorletia.madaflixapp.data.DispatchingFunction
import listkeys.ContentProbe
import app.support2.LazyItemKeyFunction
import app.support2.SettingKeys

class MovieBoxListBuilder(
    val items: List<Any?>,
    val state: MutableState<Boolean>,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            // A null key leaves Compose keying rows by position, so row state follows indexes
            // rather than elements. MovieboxItemKeys fills the content-type slot.
            0 -> p1.items(
                items.size,
                null,
                MovieboxItemKeys(5, items),
                composableLambdaInstance(-632812321, true, ItemSelectionRow(items, state, 0))
            )

            1 -> {
                // This item is placed ahead of the rows, and the cast requires leadingItem to
                // already hold LazyItemScope content.
                p1.item(content = SettingKeys.leadingItem as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                val keyFunction = DispatchingFunction(13)
                // Here ContentProbe supplies the keys, which must differ across the whole list,
                // since Compose rejects a repeated key.
                p1.items(
                    items.size,
                    ContentProbe(keyFunction, 7, items),
                    MovieboxItemKeys(10, items),
                    composableLambdaInstance(-1091073711, true, MovieBoxItemContent2(items, items, state, 3))
                )
            }

            else -> {
                val keyFunction = LazyItemKeyFunction(2)
                p1.items(
                    items.size,
                    ContentProbe(keyFunction, 13, items),
                    MovieboxItemKeys(15, items),
                    composableLambdaInstance(-632812321, true, ItemSelectionRow(items, state, 1))
                )
            }
        }
    }
}
