package app.support2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AdminUsernameCheckResponse
import com.dorletia.madaflixapp.moviebox.MovieBoxComposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.time.LocalDate

// The pieces AccountFormContent arranges.

/** The form's fixed slots. */
object AccountFormSlots {
    val fullNameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Badge, null) }
}

/**
 * The fields shown while creating: the phone number and « Compléter automatiquement », which fills
 * what is still blank (a username from the full name, a password, an expiry a month away) and
 * reports through [onDone].
 */
@Composable
fun AccountCreationFields(
    scope: CoroutineScope, usernameState: MutableState<String>, fullNameState: MutableState<String>,
    passwordState: MutableState<String>, expiryDateState: MutableState<String>, onDone: (String?) -> Unit,
    phoneState: MutableState<String>, addressState: MutableState<String>,
) {
    val busy = remember { p0.v0_2(mutableStateOf<Any?>(false)) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(phoneState.value, { phoneState.value = it }, Modifier.fillMaxWidth(), label = { Text("Téléphone") }, singleLine = true)
        OutlinedButton(enabled = busy.value != true, onClick = {
            busy.value = true
            scope.launch {
                if (usernameState.value.isBlank()) {
                    usernameState.value = fullNameState.value.trim().lowercase().split(' ').firstOrNull().orEmpty().filter { it.isLetterOrDigit() }
                }
                if (passwordState.value.isBlank()) passwordState.value = (1..8).map { "abcdefghjkmnpqrstuvwxyz23456789".random() }.joinToString("")
                if (expiryDateState.value.isBlank()) expiryDateState.value = LocalDate.now().plusMonths(1).toString()
                busy.value = false
                onDone("Champs complétés")
            }
        }) { MovieBoxComposable(10, busy)(this, p0.q_2(androidx.compose.runtime.currentComposer), 0) }
    }
}

/**
 * The sign-in identifiers: the fields (ScreenItemContent kind 1: the username with
 * its check's mark, the password with its visibility toggle, side by side on a wide screen).
 */
@Composable
fun androidx.compose.foundation.layout.BoxWithConstraintsScope.AccountCredentialFields(
    usernameState: MutableState<String>, passwordState: MutableState<String>, confirmPasswordState: MutableState<String>,
    usernameCheckResult: MutableState<AdminUsernameCheckResponse?>, roleState: MutableState<String>, isCreating: Boolean,
) {
    val passwordVisible = remember { mutableStateOf(false) }
    val checking = remember { mutableStateOf(false) }
    ScreenItemContent(passwordVisible, usernameState, isCreating, passwordState, checking, usernameCheckResult, 1).invoke(this)
}
