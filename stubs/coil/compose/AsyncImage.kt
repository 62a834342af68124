// Stand-in for Coil 2's coil.compose (AsyncImage, rememberAsyncImagePainter, AsyncImagePainter),
// the image loading library the screens use (its Android artifact is not served here). Nothing is
// fetched or decoded: the image keeps its place in the layout (its modifier and description) and
// draws nothing, and the painter stays in its Empty state, as Coil's does before a load starts.
package coil.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    Box(if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier)
}

@Composable
fun rememberAsyncImagePainter(model: Any?): AsyncImagePainter = remember(model) { AsyncImagePainter(model) }

open class AsyncImagePainter(val model: Any?) : Painter() {
    /** The load state as snapshot state: always [State.Empty] here. */
    val stateHolder: androidx.compose.runtime.State<State> = mutableStateOf(State.Empty)
    val state: State get() = stateHolder.value

    override val intrinsicSize: Size get() = Size.Unspecified
    override fun DrawScope.onDraw() {}

    sealed class State {
        object Empty : State()
    }
}
