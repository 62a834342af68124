package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.ui.graphics.vector.ImageVector

/** The crop dialog's pinch hint (ZoomImageScreen). */
val zoomHintIcon: ImageVector get() = Icons.Filled.ZoomIn
