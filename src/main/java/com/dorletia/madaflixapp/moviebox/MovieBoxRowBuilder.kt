/*
 * Builds a lazy list body with one entry per element of items, each drawn by
 * MovieBoxRowItemContent with the shared onItemClick callback. Kind 0 takes both key and content
 * type from ItemsKeyLambda instances, while any other kind uses ContentProbe for keys and
 * MovieboxItemKeys for content type.
 */
package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorletia.madaflixapp.data.JsonConfigLambda
import listkeys.ContentProbe
import rowkeys.ItemsKeyLambda
import app.support2.LazyItemKeyFunction

/**
 * Fills a lazy row with one entry per element of [items]; [kind] selects the key and content setup.
 */
class MovieBoxRowBuilder(
    val items: List<Any?>,
    val onItemClick: (Any?) -> Unit,
    val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        when (kind) {
            // The key and content-type lambdas differ only in their numeric selector, and both
            // read the same items list.
            0 -> p1.items(
                items.size
                , ItemsKeyLambda(JsonConfigLambda(24), 10, items)
                , ItemsKeyLambda(JsonConfigLambda(25), 11, items)
                , composableLambdaInstance(-632812321, true, MovieBoxRowItemContent(items, onItemClick, 0))
            )

            else -> {
                val keyFunction = LazyItemKeyFunction(18)
                p1.items(
                    items.size,
                    ContentProbe(keyFunction, 25, items),
                    MovieboxItemKeys(21, items),
                    composableLambdaInstance(-632812321, true, MovieBoxRowItemContent(items, onItemClick, 4))
                )
            }
        }
    }
}
