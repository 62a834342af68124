// Stand-in for an Animatable of an offset under the invented name animation.DpStateHolder (the
// boxed offset is geometry.DpValue): value is the current offset, animateTo animates to a target,
// set snaps to it; a real Animatable<Offset> does the work.
package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import geometry.DpValue

class DpStateHolder(initial: DpValue) {
    private val animatable = Animatable(initial.toOffset(), Offset.VectorConverter)

    val value: DpValue get() = DpValue(h1.c_2.pack(animatable.value))

    suspend fun animateTo(target: DpValue) { animatable.animateTo(target.toOffset()) }

    suspend fun set(target: DpValue) { animatable.snapTo(target.toOffset()) }

    private fun DpValue.toOffset() = Offset(DpValue.getX(packedValue), DpValue.unpackY(packedValue))
}
