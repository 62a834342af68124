package app.collect

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.video.VideoSource

/** A gesture handler chosen by [kind]; kind 12 hands the gesture to a [VideoSource]. */
class CollectorHolder(private val kind: Int, private val target: Any?) {
    suspend fun handle(scope: AwaitPointerEventScope) {
        if (kind == 12) (target as VideoSource).handle(scope)
    }
}
