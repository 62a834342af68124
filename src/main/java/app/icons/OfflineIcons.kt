package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OfflinePin
import androidx.compose.ui.graphics.vector.ImageVector

/** The pin of a video kept on the phone ("Disponible hors ligne"). */
fun offlineIcon(): ImageVector = Icons.Filled.OfflinePin
