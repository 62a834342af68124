// Stand-in for AndroidUiFrameClock's frame callback (Android-only Compose internal; the app names it
// app.support.FrameResumeCallback): on the frame it resumes the waiting continuation with
// onFrame(frame time) or its exception. clock is the frame clock that posted it.
package app.support

import android.view.Choreographer
import kotlinx.coroutines.CancellableContinuation

class FrameResumeCallback<R>(
    @JvmField val continuation: CancellableContinuation<R>,
    @JvmField val clock: Any,
    @JvmField val onFrame: (Long) -> R,
) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
    }
}
