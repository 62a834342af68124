package app.support2

import app.category.CategoryController
import app.result.ResultHolder

/** A drag's cancel (kind 27): the kept change is dropped and [controller] told. */
class SyncFlowHelper(
    private val holder: ResultHolder,
    private val kind: Int,
    private val controller: CategoryController,
) : () -> Unit {
    override fun invoke() {
        if (kind != 27) return
        holder.value = null
        controller.onDragCancel()
    }
}
