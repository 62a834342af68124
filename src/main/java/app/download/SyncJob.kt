package app.download

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import app.category.CategoryController
import app.category.SyncListener
import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * R8 merged two blocks under this name: the drag detection of a category list in a pointer-input
 * scope, its callbacks handed in; and (SupportSendTask kind 1) the load of the directory's people
 * of an audience for the forward picker.
 */
@Suppress("UNCHECKED_CAST")
class SyncJob private constructor(private val args: List<Any?>, private val directory: Boolean) : suspend (CoroutineScope) -> Unit {
    constructor(
        @Suppress("UNUSED_PARAMETER") controller: CategoryController,
        scope: PointerInputScope,
        onDrag: (PointerInputChange, Offset) -> Unit,
        onDragCancel: () -> Unit,
        onDragStart: SyncListener,
        onDragEnd: SyncListener,
        @Suppress("UNUSED_PARAMETER") awaitSlop: () -> Boolean,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(listOf(scope, onDrag, onDragCancel, onDragStart, onDragEnd), false)

    /** The directory of [audience] matching [query] into [people], [loading] meanwhile; a failure toasts. */
    constructor(loading: MutableState<Any?>, audience: String, query: String, people: MutableState<Any?>, context: Context) :
        this(listOf(loading, audience, query, people, context), true)

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (!directory) {
            val onDragStart = args[3] as SyncListener
            val onDragEnd = args[4] as SyncListener
            (args[0] as PointerInputScope).detectDragGestures(
                onDragStart = { onDragStart(it) },
                onDragEnd = { onDragEnd() },
                onDragCancel = args[2] as () -> Unit,
                onDrag = args[1] as (PointerInputChange, Offset) -> Unit,
            )
            return
        }
        val loading = args[0] as MutableState<Any?>
        loading.value = true
        try {
            (args[3] as MutableState<Any?>).value = ZentetiaApi().fetchSupportDirectory(args[1] as String, args[2] as String, 1, 50).users
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Toast.makeText(args[4] as Context, toUserMessage(e.message ?: "Annuaire indisponible"), Toast.LENGTH_LONG).show()
        } finally {
            loading.value = false
        }
    }
}
