// Stand-in for the material icon getter under the invented name glyphs.EditIcons: editIcon() = Icons.Filled.Edit.
package glyphs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

object EditIcons {
    @JvmStatic fun editIcon(): ImageVector = Icons.Filled.Edit
}
