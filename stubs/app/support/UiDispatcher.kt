// Stand-in for Compose UI's AndroidUiDispatcher (Android-only internal; the app names it
// app.support.UiDispatcher), with only the members its frame clock uses: the choreographer, the
// lock, the frame callbacks waiting for the next frame, whether a frame is posted, and
// frameCallback, which runs that batch on the frame.
package app.support

import android.view.Choreographer

class UiDispatcher(@JvmField val choreographer: Choreographer) {
    @JvmField val lock = Any()
    @JvmField var pendingFrameCallbacks: MutableList<Choreographer.FrameCallback> = mutableListOf()
    @JvmField var frameScheduled = false

    @JvmField
    val frameCallback = Choreographer.FrameCallback { frameTimeNanos ->
        val batch = synchronized(lock) {
            frameScheduled = false
            val current = pendingFrameCallbacks
            pendingFrameCallbacks = mutableListOf()
            current
        }
        for (callback in batch) callback.doFrame(frameTimeNanos)
    }
}
