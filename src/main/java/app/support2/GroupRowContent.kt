/*
 * Acts as a one-argument function whose behaviour is fixed by which public constructor built it:
 * the list form adds entries to a LazyListScope, the callback form calls its action.
 */
package app.support2

import androidx.compose.foundation.lazy.LazyListScope
import app.screens.IndexedItemKey
import com.dorletia.madaflixapp.moviebox.ItemForEachLambda

// Variant 0 fills a LazyRow with the items; variant 1 runs the action on a change when enabled.
class GroupRowContent private constructor(
  val variant: Int,
  val enabled: Boolean,
  val items: ArrayList<Any?>?,
  val action: (() -> Unit)?,
) : (Any?) -> Unit {
  /**
   * Here enabled is passed on to each row's content rather than deciding whether anything is
   * added.
   */
  constructor(items: ArrayList<Any?>, enabled: Boolean) : this(0, enabled, items, null)

  constructor(enabled: Boolean, action: () -> Unit) : this(1, enabled, null, action)

  override operator fun invoke(arg: Any?) {
    when (variant) {
      0 -> {
        // The argument must be a LazyListScope; any other value throws ClassCastException.
        val scope = arg as LazyListScope
        val list = items ?: return
        scope.items(
            count = list.size,
            key = IndexedItemKey(LazyItemKeyFunction(7), 17, list),
            contentType = ItemForEachLambda(list, 5),
            itemContent = GroupRowItemContent(list, enabled),
        )
      }
      else -> {
        if (enabled) {
          action?.invoke()
        }
      }
    }
  }
}
