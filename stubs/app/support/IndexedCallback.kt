// Stand-in for AndroidUiFrameClock's cancellation handlers (an R8-merged lambda class; the app
// names it app.support.IndexedCallback). Case 4 takes the callback out of the UiDispatcher's frame
// batch; case 5 removes it from the clock's own choreographer (read through the clock's
// getFrameSource(), the clock being an app class the stubs cannot name).
package app.support

import android.view.Choreographer

class IndexedCallback(@JvmField val owner: Any, @JvmField val kind: Int, @JvmField val callback: Choreographer.FrameCallback) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (kind) {
            4 -> {
                val dispatcher = owner as UiDispatcher
                synchronized(dispatcher.lock) { dispatcher.pendingFrameCallbacks.remove(callback) }
            }
            5 -> {
                val choreographer = owner.javaClass.getMethod("getFrameSource").invoke(owner) as Choreographer
                choreographer.removeFrameCallback(callback)
            }
        }
    }
}
