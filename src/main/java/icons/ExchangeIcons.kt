package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the access-request exchange cards. */
object ExchangeIcons {
    /** The status mark beside an exchange. */
    @JvmStatic fun statusIcon(): ImageVector = Icons.Filled.SwapHoriz
}
