package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Block
import androidx.compose.material.icons.automirrored.rounded.Forward
import androidx.compose.ui.graphics.vector.ImageVector

/** The « Message supprimé » row of a message bubble. */
val DeletedMessageIcon: ImageVector get() = Icons.Rounded.Block

/** The « Transféré » mark of a forwarded message. */
val ForwardedIcon: ImageVector get() = Icons.AutoMirrored.Rounded.Forward
