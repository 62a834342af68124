// Stand-ins for androidx.compose.animation's enter/exit transitions under their R8 names: a0_2 the
// EnterExitTransitionKt statics (d fadeIn, e fadeOut, j shrinkVertically, each over a tween), f0_2 an
// EnterTransition and g0_2 an ExitTransition (a = plus), v0_2 the TransitionData holding t0_2 (Slide:
// the offset and its tween), z_2 the horizontal slide's offset lambda (width -> x). They hand on to the
// real transitions.
package p

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

private fun <T> TweenSpec<Float>.retyped(): TweenSpec<T> = TweenSpec(durationMillis, delay, easing)

object a0_2 {
    @JvmStatic fun d(spec: TweenSpec<Float>, mask: Int): f0_2 = f0_2(fadeIn(spec))
    @JvmStatic fun e(spec: TweenSpec<Float>, mask: Int): g0_2 = g0_2(fadeOut(spec))
    @JvmStatic fun j(spec: TweenSpec<Float>, mask: Int): g0_2 = g0_2(shrinkVertically(spec.retyped()))
}

/** The horizontal slide's offset: [offset] maps the width to x (kind 0 entering, 2 leaving). */
class z_2(@JvmField val offset: Function1<*, *>, @JvmField val kind: Int) : (IntSize) -> IntOffset {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: IntSize): IntOffset =
        IntOffset(((offset as Function1<Any?, Any?>).invoke(size.width) as Number).toInt(), 0)
}

/** A slide: its offset and tween. */
class t0_2(@JvmField val slideOffset: z_2, @JvmField val spec: TweenSpec<Float>)

/** The transition's data; only the slide is read (the others are null in every call). */
class v0_2(fade: Any?, @JvmField val slide: t0_2?, changeSize: Any?, scale: Any?, hold: Any?, mask: Int)

class f0_2(@JvmField val real: EnterTransition) {
    constructor(data: v0_2) : this(data.slide?.let { slideIn(it.spec.retyped(), it.slideOffset) } ?: EnterTransition.None)
    fun a(other: f0_2): f0_2 = f0_2(real + other.real)
}

class g0_2(@JvmField val real: ExitTransition) {
    constructor(data: v0_2) : this(data.slide?.let { slideOut(it.spec.retyped(), it.slideOffset) } ?: ExitTransition.None)
    fun a(other: g0_2): g0_2 = g0_2(real + other.real)
}
