package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** The mark of a button that confirms (SearchResultsSlots.loadingButtonContent). */
val ButtonIcon: ImageVector get() = Icons.Filled.Check
