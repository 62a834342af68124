package app.video

import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/** A player surface's handling of one gesture. */
fun interface VideoSource {
    suspend fun handle(scope: AwaitPointerEventScope)
}
