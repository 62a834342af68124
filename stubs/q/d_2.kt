// Stand-in for the animation-core statics R8 merged under q.d_2: o(label) = rememberInfiniteTransition,
// q(duration, delay, easing, mask) = tween, n(animation, repeatMode, mask) = infiniteRepeatable
// (2 = reverse), f(transition, from, to, spec, label, ...) = animateFloat, its state held in x.
package q

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.State
import p0.run

object d_2 {
    /** An animated value; x is its state. */
    class Animated(@JvmField val x: State<Float>)

    @JvmStatic fun o(label: String, composer: p0.q_2, changed: Int): InfiniteTransition = composer.run { rememberInfiniteTransition(label) }
    @JvmStatic fun q(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Float> =
        TweenSpec(durationMillis, delayMillis, easing ?: FastOutSlowInEasing)
    @JvmStatic fun n(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)
    @JvmStatic
    fun f(transition: InfiniteTransition, from: Float, to: Float, spec: InfiniteRepeatableSpec<Float>, label: String,
          composer: p0.q_2, changed: Int, default: Int): Animated = Animated(composer.run { transition.animateFloat(from, to, spec, label) })
    /** p(mask, threshold): spring() with its defaults (the size animation's default spec). */
    @JvmStatic fun p(@Suppress("UNUSED_PARAMETER") mask: Int, threshold: Any?): SpringSpec<Any?> = spring(visibilityThreshold = threshold)
}
