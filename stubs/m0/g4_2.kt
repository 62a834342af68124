// Stand-in for androidx.compose.material3.FloatingActionButtonKt under its R8 name m0.g4_2:
// a(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed,
// default) = FloatingActionButton; a null shape or elevation keeps the real default.
package m0

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.ui.graphics.Shape
import b1.mod
import p0.run
import p0.slot

object g4_2 {
    @JvmStatic
    fun a(
        onClick: Function0<*>, modifier: Any?, shape: Shape?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: Any?, composer: p0.q_2, changed: Int, default: Int,
    ) = composer.run {
        FloatingActionButton(
            { onClick.invoke() }, modifier.mod(), shape ?: FloatingActionButtonDefaults.shape,
            i1.v_2.of(containerColor), i1.v_2.of(contentColor),
            elevation as? FloatingActionButtonElevation ?: FloatingActionButtonDefaults.elevation(), content = slot(content),
        )
    }
}
