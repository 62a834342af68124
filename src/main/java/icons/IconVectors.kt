package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons the shared screen content draws: the empty user list's (MovieBoxScreenContent2 kind 1). */
object IconVectors {
    @JvmStatic fun emptyStateIcon(): ImageVector = Icons.Filled.PersonSearch
}
