package motion

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

/** A spring whose stiffness is [stiffnessLevel] (0 high, 1 medium, 2 low, else very low) and damping [dampingRatio]. */
fun springSpec(stiffnessLevel: Int, dampingRatio: Float): AnimationSpec<Float> = spring(
    dampingRatio = dampingRatio,
    stiffness = when (stiffnessLevel) {
        0 -> Spring.StiffnessHigh
        1 -> Spring.StiffnessMedium
        2 -> Spring.StiffnessLow
        else -> Spring.StiffnessVeryLow
    },
)

/** Animates to [target] with [spec]; with [fromRest] the animation starts at zero velocity. */
suspend fun Animatable<Float, AnimationVector1D>.animateTo(target: Float, spec: AnimationSpec<Float>, fromRest: Boolean) {
    animateTo(target, spec, if (fromRest) 0f else velocity)
}
