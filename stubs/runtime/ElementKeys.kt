// Stand-in for the Compose runtime's coroutine-context keys under the invented name
// runtime.ElementKeys: frameClock = MonotonicFrameClock.Key.
package runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

object ElementKeys {
    @JvmField
    val frameClock: CoroutineContext.Key<*> = MonotonicFrameClock.Key
}
