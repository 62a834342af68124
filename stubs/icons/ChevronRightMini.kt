// A material icon getter under the invented name icons.ChevronRightMini: the mark of a chosen
// option (MovieBoxItemContent's ticked recipient), Icons.Filled.CheckCircle.
package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

fun ChevronRightMini(): ImageVector = Icons.Filled.CheckCircle
