package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the selection marks, as StringScreenLambda names them. */
object ActionStrings {
    /** The mark on a picked item (StringScreenLambda 1, 7; white on the accent). */
    fun markerIcon(): ImageVector = Icons.Filled.CheckCircle
}
