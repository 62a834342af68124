package app.icons

import androidx.compose.ui.graphics.vector.ImageVector

/** Icons as SupportContentComposable names them. */
object IconProvider {
    fun offlineIcon(): ImageVector = app.icons.offlineIcon()
}
