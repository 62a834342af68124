// Stand-ins for a Material bottom sheet under invented names: its values (screens.LabelKind), its
// swipe state, the item holding it (MediaItem) and the task that moves it (SheetTask, kind 5 the
// partial expansion).
package screens

import kotlinx.coroutines.CoroutineScope

enum class LabelKind { Hidden, Expanded, PartiallyExpanded }

class SwipeState(var currentValue: LabelKind, private val confirmValueChange: (LabelKind) -> Boolean = { true }) {
    fun confirmChange(value: LabelKind): Boolean = confirmValueChange(value)

    fun settle(value: LabelKind) { currentValue = value }
}

class MediaItem(val swipeState: SwipeState)

class SheetTask(private val item: MediaItem, private val completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            5 -> item.swipeState.settle(LabelKind.PartiallyExpanded)
            else -> item.swipeState.settle(LabelKind.Expanded)
        }
    }
}
