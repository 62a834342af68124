package app.runtime

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** Waits for the next frame of the frame clock that [of] finds in a coroutine context. */
class OnFavorite private constructor(private val clock: MonotonicFrameClock) {
    suspend fun withFrame(key: Any?): Long = clock.withFrameNanos { it }

    companion object {
        fun of(context: CoroutineContext): OnFavorite =
            OnFavorite(context[MonotonicFrameClock] ?: error("no frame clock"))
    }
}
