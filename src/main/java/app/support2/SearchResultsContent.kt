/*
 * Draws one of seven small Compose fragments, picked by a fixed section index. All of them read a
 * single MutableState whose type depends on the section: a String query for 0, 1 and 5, a nullable
 * SupportThread for 4, and a Boolean for 2, 3 and every other value. Each branch casts query.value
 * to the type it expects, so a holder of another type throws during composition. The same happens
 * with null wherever String or Boolean is expected.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.PersonSearch
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.dispatch.ContactIcons
import app.icons.ActionIcons
import app.ui2.AppUiHelpers
import com.dorletia.madaflixapp.data.SupportThread

// Shared composable content for several list items and buttons; section selects which one is drawn.
class SearchResultsContent(
    private val section: Int,
    private val query: MutableState<Any?>
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (section) {
            // Section 0 is a search field bound to the String query. Each keystroke replaces
            // query.value, so everything reading it recomposes.
            0 -> TextField(
                value = query.value as String,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = SupportComposables.searchPlaceholder,
                leadingIcon = SupportComposables.searchLeadingIcon,
                trailingIcon = {
                    if ((query.value as String).isNotEmpty()) {
                        // This clear button is shown only while the text is non-empty. Resetting
                        // it to the empty string hides the button again.
                        IconButton(onClick = { query.value = "" }) {
                            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                shape = CircleShape
            )
            1 -> {
                // Section 1 is the empty state for participants. A blank query, such as "" or "
                // ", means nothing is available at all; any other text means the search matched
                // nothing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 38.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = Icons.Filled.PersonSearch,
                        contentDescription = null,
                        modifier = Modifier.size(40.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = if ((query.value as String).isBlank()) "Aucun participant disponible"
                        else "Aucun résultat",
                        fontWeight = FontWeight.Medium
                    )
                }
            }
            // Section 2 reads a Boolean busy flag. When it is true, a 16 dp spinner replaces the
            // save label.
            2 -> if (query.value as Boolean) CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp) else Text(text = "Enregistrer", fontWeight = FontWeight.Medium)
            3 -> Button(
                onClick = remember { { query.value = true } },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.error),
                content = SupportComposables.dangerButtonContent
            )
            4 -> {
                Icon(imageVector = ActionIcons.icon(), contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(7.dp))
                // Section 4 reads a nullable SupportThread. A null thread, or any audience other
                // than "admins", gets the all-users label.
                val group = query.value as SupportThread?
                Text(text = if (group?.groupAudience == "admins") "Ajouter tous les administrateurs" else "Ajouter tous les utilisateurs")
            }
            // Section 5 works like section 1 but for contacts. A non-blank query is echoed
            // untrimmed, so "bob" gives « bob » in the message.
            5 -> AppUiHelpers.EmptyPlaceholder(
                if ((query.value as String).isBlank()) "Aucun contact disponible"
                else "Aucun résultat pour « ${query.value} »"
            )
            else -> if (query.value as Boolean) {
                // Every other section reads a Boolean busy flag. When it is true, this 18 dp
                // spinner replaces the icon and label below.
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                // The icon, spacer and text are emitted as siblings, so the caller's layout
                // decides how they line up.
                Icon(imageVector = ContactIcons.icon(), contentDescription = null)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = "Utiliser cette photo", fontWeight = FontWeight.Medium)
            }
        }
    }
}
