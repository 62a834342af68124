package app.category

import androidx.compose.ui.geometry.Offset

/** What a drag on a category list tells its owner. */
interface CategoryController {
    fun onDragStart(position: Offset)
    fun onDragEnd()
    fun onDragCancel()
    fun onDrag(amount: Offset)
}

/** A drag's start (kind 0) or end (kind 1) handed to [controller]. */
class SyncListener(private val controller: CategoryController, private val kind: Int) : (Offset) -> Unit, () -> Unit {
    override fun invoke(position: Offset) {
        if (kind == 0) controller.onDragStart(position)
    }

    override fun invoke() {
        if (kind == 1) controller.onDragEnd()
    }
}
