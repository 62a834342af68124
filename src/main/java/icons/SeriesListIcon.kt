package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.ui.graphics.vector.ImageVector

/** The series list's icon (CatalogListItems' headers). */
fun seriesListIcon(): ImageVector = Icons.AutoMirrored.Filled.List
