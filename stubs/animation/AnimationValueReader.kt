// Stand-in for an R8 group of snapshot readers under the invented name animation.AnimationValueReader:
// the block that snapshotFlow reads, here the current value of an Animatable or of a state.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.State

class AnimationValueReader(private val animation: Any, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (animation) {
        is Animatable<*, *> -> animation.value
        is State<*> -> animation.value
        else -> animation
    }
}
