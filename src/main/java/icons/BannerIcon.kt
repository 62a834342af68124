package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.ui.graphics.vector.ImageVector

/** The announcement banner's mark (ScreenContentLambda4 kind 1). */
fun bannerIcon(): ImageVector = Icons.Filled.Campaign
