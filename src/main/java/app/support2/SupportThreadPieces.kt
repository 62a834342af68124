package app.support2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** The support thread header's fixed content (SupportThreadContent): its back button's arrow. */
object SupportThreadSingletons {
    val headerButtonContent: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Retour", tint = Color.White)
    }
}

/** The support thread header's icons. */
object SupportIcons {
    fun headerIcon(): ImageVector = Icons.Filled.SupportAgent
}

/** The support thread header's refresh button: runs [onClick]. */
@Composable
fun RefreshButton(onClick: () -> Any?, modifier: Modifier = Modifier) {
    IconButton(onClick = { onClick() }, modifier = modifier) {
        Icon(Icons.Filled.Refresh, contentDescription = "Actualiser", tint = Color.White)
    }
}
