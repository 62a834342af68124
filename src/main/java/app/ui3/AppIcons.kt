package app.ui3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.Edit
import androidx.compose.material.icons.rounded.Movie
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material.icons.rounded.ManageAccounts
import androidx.compose.ui.graphics.vector.ImageVector

/** The splash and permission screens' icons. */
object AppIcons {
    /** PanelContent's confirm label on the date picker. */
    @JvmField val BUTTON_CONTENT = x0.a_2(app.support2.DatePickerButtonLabel("OK"), false, 1004)

    /** SupportPanelContent's mode 0 button: sends the field's text. */
    @JvmField val buttonContent = x0.a_2(app.support2.DatePickerButtonLabel("Valider"), false, 1005)

    /** Drawn when the splash_logo drawable is absent. */
    fun logo(): ImageVector = Icons.Rounded.Movie

    fun pencil(): ImageVector = Icons.Rounded.Edit

    fun check(): ImageVector = Icons.Rounded.CheckCircle

    fun warning(): ImageVector = Icons.Rounded.Warning

    /** The account form's header icon. */
    val Default: ImageVector get() = androidx.compose.material.icons.Icons.Rounded.ManageAccounts
}
