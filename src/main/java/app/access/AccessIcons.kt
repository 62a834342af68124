package app.access

import androidx.compose.ui.graphics.vector.ImageVector

/** The access request's icons, as the tab buttons name them (ContentSlots' « Demande accès »). */
object AccessIcons {
    fun accessRequestIcon(): ImageVector = icons.accessRequestIcon()
}
