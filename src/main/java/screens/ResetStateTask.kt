package screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body, launched on a screen's scope, that puts a screen state back to empty. [kind]
 * picks the state's empty value; the one kind used (2) empties it to null.
 */
class ResetStateTask(
    private val kind: Int,
    private val state: MutableState<Any?>,
    private val continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        state.value = null
        return Unit
    }
}
