package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Badge
import androidx.compose.material.icons.outlined.Contacts
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons
import androidx.compose.material.icons.filled.Check

/**
 * Shared helpers the screens call as ContactIcons.member(): icons and small pieces of content. Callers
 * import it from several packages; this is the one copy.
 */
object ContactIcons {
    /** A contact. */
    @JvmStatic
    fun contactIcon(): ImageVector = Icons.Outlined.Contacts

    /** The app's logo. */
    @JvmStatic
    fun brandLogo(): ImageVector = AppIcons.logo()

    /** A badge: one's name and photo. */
    @JvmStatic
    fun identityIcon(): ImageVector = Icons.Outlined.Badge

    /** The tick of a choice being confirmed ("Utiliser cette photo"). */
    @JvmStatic
    fun icon(): ImageVector = Icons.Filled.Check
    /** Comparison where null sorts first (compareValues). */
    @JvmStatic
    fun <T : Comparable<*>> compareNullable(a: T?, b: T?): Int = compareValues(a, b)
}
