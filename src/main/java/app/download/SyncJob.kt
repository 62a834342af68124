package app.download

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.category.CategoryController
import app.category.SyncListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The drag detection of a category list in [scope], its callbacks handed in. */
class SyncJob(
    @Suppress("unused") private val controller: CategoryController,
    private val scope: PointerInputScope,
    private val onDrag: (PointerInputChange, Offset) -> Unit,
    private val onDragCancel: () -> Unit,
    private val onDragStart: SyncListener,
    private val onDragEnd: SyncListener,
    @Suppress("unused") private val awaitSlop: () -> Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.detectDragGestures(
            onDragStart = { onDragStart(it) },
            onDragEnd = { onDragEnd() },
            onDragCancel = onDragCancel,
            onDrag = onDrag,
        )
    }
}
