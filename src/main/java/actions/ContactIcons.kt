package actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Translate
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the sign-in and language rows, as StringScreenLambda names them. */
object ContactIcons {
    /** Beside a language's label (StringScreenLambda 3, 5). */
    fun optionIcon(): ImageVector = Icons.Outlined.Translate

    /** The password field's icon (StringScreenLambda 26). */
    fun passwordIcon(): ImageVector = Icons.Outlined.Lock
}
