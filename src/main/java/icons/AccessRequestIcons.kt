package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Email
import androidx.compose.ui.graphics.vector.ImageVector

/** The access request card's mark (RequestContent): the request goes to the messaging. */
fun accessRequestIcon(): ImageVector = Icons.Outlined.Email
