package app.coroutine

import android.graphics.drawable.Drawable
import androidx.compose.runtime.MutableState
import app.drawable.DownloadEntry
import app.drawable.DrawablePainter

/**
 * Builds the Drawable.Callback of a [DrawablePainter] (kind 12, the only kind called): an
 * invalidation bumps the painter's level so the painter draws again; scheduled frames of an
 * animated drawable run on the main thread's handler.
 */
class DrawableCallbackFactory(@JvmField val kind: Int, @JvmField val owner: Any) : () -> Drawable.Callback {
    override fun invoke(): Drawable.Callback {
        val painter = owner as DrawablePainter
        return object : Drawable.Callback {
            override fun invalidateDrawable(d: Drawable) {
                @Suppress("UNCHECKED_CAST")
                val level = painter.level as MutableState<Int>
                level.value = level.value + 1
            }

            override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
                DownloadEntry.mainHandler.postAtTime(what, `when`)
            }

            override fun unscheduleDrawable(d: Drawable, what: Runnable) {
                DownloadEntry.mainHandler.removeCallbacks(what)
            }
        }
    }
}
