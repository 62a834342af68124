package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import p0.run

/**
 * Shared helpers the screens call as ChatIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ChatIcons {
    /** A bin, beside the delete actions. */
    @JvmStatic
    fun deleteIcon(): ImageVector = Icons.Outlined.Delete
    /** The gap between two items of a list. */
    @Composable
    fun itemSpacer() = Spacer(Modifier.height(8.dp))

    /** [itemSpacer] for lowered callers. */
    fun itemSpacer(changed: Int, composer: Any?) = (composer as p0.q_2).run { itemSpacer() }

    /** The gap between two sections of a list: a wide one when [wide], else the item gap. */
    @Composable
    fun sectionSpacer(wide: Boolean) = Spacer(Modifier.height(if (wide) 16.dp else 8.dp))

    /** [sectionSpacer] for lowered callers. */
    fun sectionSpacer(changed: Int, composer: Any?, wide: Boolean) = (composer as p0.q_2).run { sectionSpacer(wide) }
}
