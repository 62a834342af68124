package app.runtime

import kotlinx.coroutines.flow.FlowCollector

/** What a collected flow's values are handed to. */
fun interface CollectorTarget {
    fun accept(value: Any?)
}

/** A collector handing each value to [target]; [kind] 1 hands it on as is. */
class FlowCollectorAdapter(private val target: CollectorTarget, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 1) target.accept(value)
    }
}

/** Runs a block once per frame: [of] finds the frame clock of a coroutine context. */
class OnFavorite private constructor(private val clock: androidx.compose.runtime.MonotonicFrameClock) {
    suspend fun withFrame(key: Any?): Long = clock.withFrameNanos { it }

    companion object {
        fun of(context: kotlin.coroutines.CoroutineContext): OnFavorite =
            OnFavorite(context[androidx.compose.runtime.MonotonicFrameClock] ?: error("no frame clock"))
    }
}
