package app.zentetia.viewmodel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import app.category.CategoryController
import app.result.ResultHolder

/** A drag's move (kind 6): the change is kept in [holder], the amount goes to [controller]. */
class SyncStep(
    private val controller: CategoryController,
    private val kind: Int,
    private val holder: ResultHolder,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, amount: Offset) {
        if (kind != 6) return
        holder.value = change
        change.consume()
        controller.onDrag(amount)
    }
}
