package app.coroutine

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** A list's pointer handling, run in its pointer-input scope. */
fun interface ListPager {
    suspend fun process(scope: PointerInputScope)
}

/** A list's handling of one gesture. */
fun interface ListPagerLoader {
    suspend fun handle(scope: AwaitPointerEventScope)
}
