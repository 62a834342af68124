package directory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorletia.madaflixapp.data.SupportDirectoryUser

/** A person to pick (SupportItemLambda's plain rows): a box ticked when [selected], the name; a tap runs [onClick] while [enabled]. */
@Composable
fun SupportUserRow(user: SupportDirectoryUser, selected: Boolean, enabled: Boolean, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(enabled) { onClick() }, verticalAlignment = Alignment.CenterVertically) {
        Checkbox(selected, { onClick() }, enabled = enabled)
        Text(user.displayName.ifBlank { user.username })
    }
