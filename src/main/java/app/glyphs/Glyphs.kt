package app.glyphs

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.PinIcons

/** The « Épinglé » mark of a message bubble: the pin of the thread and message actions. */
val PinIcon: ImageVector get() = PinIcons.pin()
