package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon in the box of FieldSection's labelled value row: an editable field. */
fun fieldIcon(): ImageVector = Icons.Outlined.Edit
