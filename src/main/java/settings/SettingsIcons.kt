package settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run
import scroll.ScrollHolder
import slots.ComposableSlot

/** The chevron icon, and the name DispatchLambda2 (its scroll-holder mode) calls a scrolled list's frame by. */
object SettingsIcons {
    /** The right-pointing chevron (Icons.AutoMirrored.Filled.KeyboardArrowRight). */
    @JvmStatic fun arrow(): androidx.compose.ui.graphics.vector.ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight

    /**
     * The list [content] in [modifier]; once [scrollHolder]'s list has left its first item, a
     * « Haut de la liste » button runs [onTop].
     */
    @JvmStatic
    fun show(scrollHolder: ScrollHolder, onTop: () -> Any?, modifier: Modifier, content: ComposableSlot, composer: runtime.Composer, changed: Int) =
        (composer as p0.q_2).run {
            Box(modifier) {
                p0.slot(content)()
                if (scrollHolder.position.index.current() > 0) {
                    SmallFloatingActionButton({ onTop() }, Modifier.align(Alignment.BottomEnd).padding(16.dp)) {
                        Icon(Icons.Filled.KeyboardArrowUp, "Haut de la liste")
                    }
                }
            }
        }
}
