// Stand-in for androidx.compose.animation.AnimatedVisibilityKt under its R8 name a_2:
// b(visible, modifier, enter, exit, label, content, composer, changed) = AnimatedVisibility; null
// transitions keep the real defaults (fade and expand in, fade and shrink out).
package androidx.compose.animation

import b1.mod
import p0.run
import p0.scopedSlot

object a_2 {
    @JvmStatic
    fun b(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: p0.q_2, changed: Int) =
        composer.run {
            AnimatedVisibility(
                visible, modifier.mod(), enter as? EnterTransition ?: (fadeIn() + expandIn()),
                exit as? ExitTransition ?: (shrinkOut() + fadeOut()), label ?: "AnimatedVisibility", scopedSlot<AnimatedVisibilityScope>(content),
            )
        }

    /** d: the same with its defaults mask, the transitions as p.f0_2/p.g0_2 hold them. */
    @JvmStatic
    fun d(visible: Boolean, modifier: Any?, enter: Any?, exit: Any?, label: String?, content: Any?, composer: p0.q_2, changed: Int, defaults: Int) =
        b(visible, modifier, (enter as? p.f0_2)?.real ?: enter, (exit as? p.g0_2)?.real ?: exit, label, content, composer, changed)
}
