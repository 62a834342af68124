package app.scroll

import android.view.View

/** Follows [anchorView]'s place on screen; [updatePosition] runs when it moves. */
class ScrollTracker(val anchorView: View, private val onMoved: () -> Unit) {
    val location = IntArray(2)

    fun updatePosition() = onMoved()
}

object CoroutineKey {
    /** The frame loop's key. */
    val DEFAULT = Any()
}
