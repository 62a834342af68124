package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.ui.graphics.vector.ImageVector

/** The pin of the thread and message actions. */
object PinIcons {
    /** Pin or unpin (the thread options sheet). */
    @JvmStatic
    fun pin(): ImageVector = Icons.Filled.PushPin
}
