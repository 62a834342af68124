// Stand-in for Compose animation's Animatable<Float, AnimationVector1D> (the app names it
// app.animation.Animatable2): it wraps the real Animatable. animateToDefault is animateTo$default
// (target, spec, initial velocity; mask bit 2 = default spec, bit 4 = default velocity), started
// on the caller's continuation: COROUTINE_SUSPENDED or the AnimationResult.
@file:Suppress("UNCHECKED_CAST")

package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class Animatable2(@JvmField val real: Animatable<Float, AnimationVector1D>) {
    constructor(initialValue: Float) : this(Animatable(initialValue))

    companion object {
        @JvmStatic
        fun animateToDefault(
            animatable: Animatable2,
            target: Float,
            spec: Any?,
            initialVelocity: Any?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? {
            val block: suspend () -> Any? = {
                val real = animatable.real
                when {
                    mask and 2 == 0 && mask and 4 == 0 ->
                        real.animateTo(target, spec as AnimationSpec<Float>, initialVelocity as Float)
                    mask and 2 == 0 -> real.animateTo(target, spec as AnimationSpec<Float>)
                    mask and 4 == 0 -> real.animateTo(target, initialVelocity = initialVelocity as Float)
                    else -> real.animateTo(target)
                }
            }
            return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
    }
}
