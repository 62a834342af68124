/*
 * Keeps the account form as a set of remembered text states, fills them from the loaded user when
 * editing, and sends them all in one save request. When editing, UserDetailLoader writes into
 * loaded, and a second effect copies that user into the fields. Each change of the username
 * restarts the availability check, and each increment of seriesReload restarts the fetch of series
 * options. busy is passed to both the username check and the save, and it disables the button. A
 * successful save clears UserCache before handing the saved account to onSaved.
 */
package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.data.AdminUserSaveRequest
import app.zentetia.viewmodel.ZentetiaTaskCoroutine
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.data.AppSession
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

/**
 * The screens of the routes "admin_user_create" and "admin_user_edit:<id>"
 * (AdminEditSlotLambda kinds 2 and 3, through `s1.c_2.n`): the account form of an administrator or the king. The username is checked with
 * the server 420 ms after typing stops (ZentetiaTaskCoroutine.checkUsername); « Enregistrer » sends the form to
 * `admin/user_save`, which applies the expiry rules (an expired administrator is refused, the
 * expiry date is required, creations count against the quota), then hands the saved account to
 * [onSaved]; « Retour » runs [onBack], and a notice of the form goes to [onMessage] (an AppNotice).
 * [editId] null creates an account.
 */
@Composable
fun AdminUserFormScreen(editId: String?, onBack: () -> Any?, onSaved: (Any?) -> Any?, onMessage: (Any?) -> Any?, modifier: Modifier = Modifier) {
    // The API client and the session user are remembered, so recomposition neither rebuilds the
    // client nor reads the session again.
    val api = remember { ZentetiaApi() }
    val scope = rememberCoroutineScope()
    val me = remember { AppSession.user() }
    val username = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val fullName = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val expiry = remember { mutableStateOf("") }
    // A new account starts as role "user" with a maxDevices text of "1".
    val role = remember { mutableStateOf("user") }
    val maxDevices = remember { mutableStateOf("1") }
    val address = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    // A blank limit becomes a null maxUsers in the request, because "".toIntOrNull() is null.
    val userLimit = remember { mutableStateOf("") }
    val series = remember { mutableStateOf<Set<String>>(emptySet()) }
    val seriesOptions = remember { mutableStateOf<List<com.dorletia.madaflixapp.data.AppCategory>>(emptyList()) }
    val seriesSearch = remember { mutableStateOf("") }
    val seriesLoading = remember { mutableStateOf(true) }
    // This counter is only an effect key: incrementing it restarts the LaunchedEffect below, which
    // fetches the options again.
    val seriesReload = remember { mutableStateOf(0) }
    LaunchedEffect(seriesReload.value) {
        seriesLoading.value = true
        // If the fetch fails, the options already shown are kept instead of being cleared.
        seriesOptions.value = runCatching { api.fetchAdminSeriesOptions() }.getOrDefault(seriesOptions.value)
        seriesLoading.value = false
    }
    val check = remember { mutableStateOf<AdminUsernameCheckResponse?>(null) }
    val busy = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val loaded = remember { mutableStateOf<ZentetiaUser?>(null) }
    val loading = remember { mutableStateOf(false) }
    if (editId != null) {
        LaunchedEffect(editId) { UserDetailLoader(loading, editId, error, loaded, true).load() }
        // This is keyed on the loaded user, so it runs again each time the loader sets one and
        // overwrites what was typed. Password, confirmation, address and user limit are never
        // filled from the user.
        LaunchedEffect(loaded.value) {
            loaded.value?.let { user ->
                username.value = user.username
                fullName.value = user.displayName
                phone.value = user.contactPhoneNumber
                expiry.value = user.expiresAt.orEmpty()
                // Any role other than "admin", "king" included, is shown as "user".
                role.value = if (user.role == "admin") "admin" else "user"
                maxDevices.value = user.maxDevices.toString()
                series.value = user.allowedSeries.toSet()
            }
        }
    }
    // Each keystroke cancels the running check and starts a new one. When creating,
    // editId.orEmpty() passes an empty id.
    LaunchedEffect(username.value) { ZentetiaTaskCoroutine().checkUsername(username, check, busy, editId.orEmpty()) }
    Column(
        modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { onBack() }) { Text("Retour") }
            Text(if (editId == null) "Nouveau compte" else "Modifier le compte", fontSize = 19.sp, fontWeight = FontWeight.Bold)
        }
        // The account form (AccountFormContent): the king also chooses the account's
        // kind and its devices there.
        AccountFormContent(
            editId == null, fullName, expiry, me?.role == "king", role, scope, username, password, { message -> if (message != null) onMessage(AppNotice(message, "success")) },
            phone, address, confirmPassword, check, role, userLimit, maxDevices,
        ).invoke()
        // The series card (SeriesScreenContent): the search filters by title here, its
        // refresh loads the options again, and its selection is the series sent with the account.
        val query = seriesSearch.value.trim()
        // The filtered list is rebuilt on every recomposition from the trimmed search. An empty
        // search keeps every option, because contains("") is true.
        SeriesScreenContent(
            seriesSearch, seriesOptions.value, seriesOptions.value.filter { it.displayTitle.contains(query, ignoreCase = true) },
            true, seriesLoading.value, { seriesReload.value++ }, series.value, { series.value = it },
        ).invoke()
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error, fontSize = 12.sp) }
        // The button stays enabled while the check result is null and is disabled only when the
        // server explicitly reports the username unavailable, or while busy.
        Button(
            enabled = !busy.value && check.value?.available != false,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                busy.value = true
                error.value = null
                scope.launch {
                    try {
                        // Every text except the password is trimmed. A maxDevices text that is not
                        // a number, such as "abc", falls back to 1.
                        val saved = api.saveAdminUser(
                            AdminUserSaveRequest(
                                userId = editId,
                                username = username.value.trim(),
                                password = password.value,
                                displayName = fullName.value.trim(),
                                phoneNumber = phone.value.trim(),
                                role = role.value,
                                expiresAt = expiry.value.trim(),
                                maxDevices = maxDevices.value.toIntOrNull() ?: 1,
                                allowedSeries = series.value.toList(),
                                maxUsers = userLimit.value.trim().toIntOrNull(),
                            )
                        )
                        // Cached list pages are dropped, so the users list reloads from the server
                        // instead of showing the account as it was before the save.
                        UserCache.responsesByKey.clear()
                        // The callback gets the saved user, or the admin when the response has no
                        // user.
                        onSaved(saved.user ?: saved.admin)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown, so leaving the screen is not shown as a save
                        // error.
                        throw e
                    } catch (e: Throwable) {
                        error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Enregistrement impossible")
                    } finally {
                        // busy is reset after success, failure or cancellation alike.
                        busy.value = false
                    }
                }
            },
        ) { Text(if (busy.value) "Enregistrement…" else "Enregistrer") }
    }
}
