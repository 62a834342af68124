// Stand-in for the Compose runtime's MonotonicFrameClock under the invented name
// runtime.CoroutineElement, whose frame member is named withFrame: it IS a real MonotonicFrameClock,
// withFrameNanos handing on to withFrame.
package runtime

import androidx.compose.runtime.MonotonicFrameClock

interface CoroutineElement : MonotonicFrameClock {
    suspend fun <R> withFrame(onFrame: (Long) -> R): R

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = withFrame(onFrame)
}
