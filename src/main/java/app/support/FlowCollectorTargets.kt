package app.support

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableFloatState
import app.download.ConfigSnapshot
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.channels.SendChannel

// The targets FlowCollectorAdapter's kinds hand each emitted value to.

/** Kind 0: a frame's animated value, kept in a float state. */
class FrameInfo(state: MutableFloatState) {
    @JvmField val floatState = FloatStateSetter(state)
}

/** The float state's setter as the lowered code calls it. */
class FloatStateSetter(private val state: MutableFloatState) {
    fun setFloatValue(value: Float) { state.floatValue = value }
}

/** Kind 1: the view a text field edits and the input method manager it asks for handwriting. */
class ImeController(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
}

/** The input method calls of API 34 and above. */
object ImeApi {
    @JvmStatic
    fun startStylusHandwriting(manager: InputMethodManager, view: View) = manager.startStylusHandwriting(view)
}

/** Kind 2: the latest configuration emitted. */
class ValueHolder(@JvmField val current: AtomicReference<ConfigSnapshot>)

/** Kind 3: the channel the collected values are sent on. */
class ProducerHolder(@JvmField val channel: SendChannel<Any?>)

/** Kind 4: a load whose cache is reloaded on each emission until it has completed. */
class SuspendState(@JvmField val cache: SuspendCache, private val reload: (Boolean) -> Unit) {
    companion object {
        @JvmStatic
        fun reloadData(state: SuspendState, force: Boolean) = state.reload(force)
    }
}

/** The cache of a [SuspendState]: its current state. */
class SuspendCache(initial: Any?) {
    @Volatile var state: Any? = initial
    fun currentState(): Any? = state
}

/** The state a [SuspendCache] holds once its load has completed. */
class SuspendCompleteState(@JvmField val value: Any?)
