// Stand-ins for Compose's file facades, which Kotlin code cannot name, under the invented package
// facades (as SupportContentLambda calls them): SizeKt (size, width, height, fillMaxWidth in dp),
// PaddingKt (padding), BackgroundKt (background with a packed colour and a shape) and
// AnimatedVisibilityKt (AnimatedVisibility(visible, modifier, enter, exit, label, content, ...);
// a null or default argument keeps the real default).
package facades

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import b1.mod
import p0.run

object SizeKt {
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
}

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}

object BackgroundKt {
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(i1.v_2.of(color), shape)
}

object AnimatedVisibilityKt {
    @JvmStatic
    fun AnimatedVisibility(
        visible: Boolean, modifier: Any?, enter: EnterTransition?, exit: ExitTransition?, label: String?, content: Any?,
        composer: Any?, changed: Int, default: Int,
    ) = (p0.wrap(composer) as p0.q_2).run {
        @Suppress("UNCHECKED_CAST")
        AnimatedVisibility(
            visible, modifier.mod(), enter ?: (fadeIn() + expandVertically()), exit ?: (fadeOut() + shrinkVertically()),
            label ?: "AnimatedVisibility",
        ) { (content as Function3<Any?, Any?, Any?, Any?>).invoke(this, p0.q_2(androidx.compose.runtime.currentComposer), 0) }
    }
}
