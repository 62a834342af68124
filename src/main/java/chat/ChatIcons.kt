package chat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Tag
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the payment form, as StringScreenLambda names them. */
object ChatIcons {
    /** The payment reference field's icon (StringScreenLambda 13). */
    fun referenceIcon(): ImageVector = Icons.Outlined.Tag
}
