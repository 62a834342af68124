// Stand-in for the material-icon getters R8 merged under s7.f (returned as the real ImageVector):
// H() = Icons.Filled.Info (information notices and cards).
package s7
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.DeleteOutline

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material.icons.filled.GroupAdd

object f {
    @JvmStatic fun H(): ImageVector = Icons.Filled.Info
    /** Icons.Filled.ErrorOutline (a list that failed to load). */
    @JvmStatic fun E(): ImageVector = Icons.Filled.ErrorOutline
    /** Icons.Filled.GroupAdd (the account-creation quota card). */
    @JvmStatic fun K(): ImageVector = Icons.Filled.GroupAdd
    // F() = Icons.Filled.DeleteOutline (delete for me)
    @JvmStatic fun F(): ImageVector = Icons.Filled.DeleteOutline
    @JvmStatic fun J(): ImageVector = androidx.compose.material.icons.Icons.Filled.Person
    /** C() = Icons.Filled.AccountCircle (a saved account). */
    @JvmStatic fun C(): ImageVector = androidx.compose.material.icons.Icons.Filled.AccountCircle
}
