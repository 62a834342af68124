package vectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the cards build from vectors. */
object VectorIcons {
    /** A clock: something to wait for ("Demande déjà envoyée"). */
    @JvmStatic fun getScheduleIcon(): ImageVector = Icons.Filled.Schedule
}
