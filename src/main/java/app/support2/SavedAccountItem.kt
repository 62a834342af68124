/*
 * Shows a saved login account as two single-line texts: a bold title and a smaller username line
 * in the onSurfaceVariant color. Both lines ellipsize, so long names never wrap.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AppPreferences

class SavedAccountItem(
    private val account: AppPreferences.SavedLoginAccount
) {
    @Composable
    operator fun invoke() {
        Column {
            val displayName = account.displayName
            // A blank display name, whether empty or only spaces, falls back to the username. In
            // that case both lines show the username.
            Text(
                text = if (displayName.isBlank()) account.username else displayName,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = account.username,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
