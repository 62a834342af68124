// Stand-in for an animated value as the app reads it (animation.AnimatedValue): value() is the
// animation's current value, from the state that holds it.
package animation

import androidx.compose.runtime.State

class AnimatedValue(private val state: State<*>) {
    fun value(): Any? = state.value
}
