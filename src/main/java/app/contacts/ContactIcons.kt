/*
 * Shows a searchable contact directory and opens a direct thread with the person tapped. The
 * lowered Directory adapts RouteContent's call to the composable one, which keeps all of the
 * screen's state in remembered values. Text typed in the field goes to typed. The first effect
 * moves it into query after the debounce, and the second, keyed on role and query, reloads users
 * or sets error. Each row gets the shared scope, context and opening state.
 */
package app.contacts

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.SupportRole
import app.support2.SupportSearchCoroutine
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.SupportDirectoryPage
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import com.dorletia.madaflixapp.moviebox.SupportDirectoryRoleManagerContent
import p0.run

/**
 * The "support_directory" route's screen: the people the signed-in account may write to, by role
 * (SupportRole), searched after the debounce of SupportSearchCoroutine (case 0) and listed from
 * the backend's directory (case 1); a tap opens or reuses the direct thread with that person and
 * hands it to onOpen, which routes to the thread.
 */
object ContactIcons {
    /** As RouteContent calls it (lowered: the composer and changed flags last). */
    @JvmStatic
    fun Directory(mode: Any?, onBack: () -> Unit, onOpen: (Any?) -> Unit, onMessage: (Any?) -> Unit, modifier: Any?, composer: p0.q_2, changed: Int) =
        composer.run { Directory(onBack, onOpen, onMessage, modifier as? Modifier ?: Modifier) }

    /**
     * The lowered overload above ignores mode and falls back to Modifier when modifier isn't one.
     */
    @Composable
    fun Directory(onBack: () -> Unit, onOpen: (SupportThread) -> Unit, onMessage: (AppNotice) -> Unit, modifier: Modifier = Modifier) {
        // Handed to every row, so a thread open runs here and ends when the screen leaves
        // composition.
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        // Administrators start on their users; everyone else on the administrators.
        val staff = AppSession.user()?.role.let { it == "admin" || it == "king" }
        // Read once, as remember has no key: a king starts on Users, while no signed-in user gives
        // null, which is neither role, so Admins.
        val role = remember { mutableStateOf<Any?>(if (staff) SupportRole.Users.audience else SupportRole.Admins.audience) }
        // typed follows each keystroke; query is its debounced copy, which the list load keys on.
        val typed = remember { mutableStateOf<Any?>("") }
        val query = remember { mutableStateOf<Any?>("") }
        val users = remember { mutableStateOf<List<SupportDirectoryUser>>(emptyList()) }
        val error = remember { mutableStateOf<String?>(null) }
        // One value shared by every row, starting as the empty string, not null.
        val opening = remember { mutableStateOf<String?>("") }
        // Each new text cancels the running debounce, so only text left unchanged through it
        // reaches query.
        LaunchedEffect(typed.value) { SupportSearchCoroutine(0, typed, query).run() }
        // A chip tap or a settled query cancels any load still running, so an older page never
        // overwrites a newer one.
        LaunchedEffect(role.value, query.value) {
            try {
                // Any result other than a SupportDirectoryPage throws here and lands in the error
                // branch below.
                users.value = (SupportSearchCoroutine(1, role, query).run() as SupportDirectoryPage).users
                error.value = null
            } catch (e: CancellationException) {
                // Rethrown so the cancel on a key change isn't shown as an error.
                throw e
            } catch (e: Throwable) {
                // users keeps its last list; a failure without a message passes the fixed French
                // text instead.
                error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Impossible de charger l’annuaire")
            }
        }

        Column(modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onBack) { Text("Retour") }
                Text("Annuaire", style = MaterialTheme.typography.titleMedium)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // One chip per SupportRole entry, selected when its audience equals role; every
                // entry but Admins reads Utilisateurs.
                SupportRole.entries.forEach { entry ->
                    FilterChip(role.value == entry.audience, { role.value = entry.audience },
                        label = { Text(if (entry == SupportRole.Admins) "Administrateurs" else "Utilisateurs") })
                }
            }
            OutlinedTextField(typed.value as String, { typed.value = it }, Modifier.fillMaxWidth(), label = { Text("Rechercher") })
            error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            LazyColumn(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Keyed by id, which must be unique within a page since Compose rejects duplicate
                // keys.
                items(users.value, key = { it.id }) { user ->
                    // The directory row (MovieBoxContent): a tap opens the direct thread through
                    // UserSelectAction 1 (ZentetiaTaskCoroutine.openDirectThread), the row marked while it opens.
                    @Suppress("UNCHECKED_CAST")
                    SupportDirectoryRoleManagerContent(user, scope, context, onOpen as (String) -> Unit, onMessage as (String) -> Unit, opening)
                }
            }
        }
    }
}
