package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui3.AppIcons

// The icons the screen content pieces of this package call by plain name.

/** The app's logo. */
fun appLogo(): ImageVector = AppIcons.logo()

/** A tick, as on the permission and splash screens. */
fun checkIcon(): ImageVector = AppIcons.check()

/** A chat bubble, for messaging. */
fun getChatBubbleIcon(): ImageVector = Icons.Outlined.ChatBubbleOutline
