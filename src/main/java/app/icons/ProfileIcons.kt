package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.material.icons.outlined.PhoneAndroid
import androidx.compose.ui.graphics.vector.ImageVector

/** The pencil of the profile card's "Changer" / "Ajouter" (photo) action. */
fun editIcon(): ImageVector = Icons.Outlined.Edit

/** The phone of the profile card's "Appareil" action. */
fun deviceIcon(): ImageVector = Icons.Outlined.PhoneAndroid

/** The two sheets of the profile card's "Copier @" action. */
fun copyIcon(): ImageVector = Icons.Outlined.ContentCopy
