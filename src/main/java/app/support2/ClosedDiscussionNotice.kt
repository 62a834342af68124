/*
 * Shows a one-row footer saying the discussion is closed, padded so it stays above the navigation
 * bar and the on-screen keyboard. When closed is true, the row also holds a button whose handler,
 * DiscussionActions, gets the coroutine scope, context, title and all the form state holders.
 * Otherwise only the longer text asking for a new discussion is shown. activeState feeds both the
 * button's enabled flag and its content.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.moviebox.MovieBoxRowContents
import icons.DiscussionIcons
import kotlinx.coroutines.CoroutineScope

class ClosedDiscussionNotice(
    val closed: Boolean,
    val viewModel: CoroutineScope,
    val context: Context,
    val discussionTitle: String,
    val titleState: MutableState<String>,
    val levelState: MutableState<String>,
    val activeState: MutableState<Boolean>,
    val categoryState: MutableState<AppCategory?>,
    val messageState: MutableState<String>,
    val searchQueryState: MutableState<String>
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding().imePadding()
                .padding(horizontal = 14.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                DiscussionIcons.closedIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.width(10.dp))
            // The flag picks both the text and whether a button follows. True gives the short text
            // plus the button; false gives the admin-closed text with no button.
            val message = if (closed) "Cette discussion est fermée."
            else "Cette discussion est fermée par l’administrateur. Veuillez ouvrir une nouvelle discussion."
            // Weight 1 gives the text the width left after the icon and spacer, which keeps the
            // button at the end of the row.
            Text(
                message,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontWeight = FontWeight.Medium
            )
            if (closed) {
                // Only five inputs key the cached handler. Passing a new levelState, activeState,
                // categoryState, messageState or searchQueryState instance on its own keeps the
                // earlier handler bound to the earlier holders.
                val onClick = remember(viewModel, closed, context, discussionTitle, titleState) {
                    DiscussionActions(
                        viewModel, closed, context, discussionTitle, levelState, activeState, titleState,
                        categoryState, messageState, searchQueryState, 1
                    )
                }
                // Désactivé tant que l'action précédente est en cours.
                Button(
                    onClick = onClick,
                    enabled = !activeState.value,
                    shape = RoundedCornerShape(18)
                ) {
                    // Receives the same activeState that disables the button, so the content is
                    // built from the in-progress flag.
                    MovieBoxRowContents(27, activeState)(this, currentComposer, 0)
                }
            }
        }
    }
}
