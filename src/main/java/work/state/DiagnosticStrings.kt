package work.state

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Shared helpers the screens call as DiagnosticStrings.member(): icons and small pieces of content.
 */
object DiagnosticStrings {
    /** The person of the profile buttons. */
    @JvmStatic fun profileIcon(): ImageVector = Icons.Filled.Person

    /** The people of a support group. */
    @JvmStatic fun groupIcon(): ImageVector = Icons.Filled.Group
}
