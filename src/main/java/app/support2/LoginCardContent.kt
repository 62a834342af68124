/*
 * Renders the login card as a single column: logo, title, an optional error banner, an optional
 * saved-username picker, the username and password fields, the sign-in button and the register
 * link. All editable values live in MutableState holders owned by the caller, so this composable
 * only reads and writes them. uiState supplies the error text and the loading flag. Both submit
 * paths call authService.login with freshly collected device info and hand it onSubmit. A single
 * FocusRequester is attached to the password field, and both the username field's Next action and
 * picking a suggestion use it to move focus there.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.series.LoginUiState
import app.series.LoginViewModel

@Composable
fun LoginCardContent(
    compact: Boolean,
    username: MutableState<String>,
    focusRequester: FocusRequester,
    uiState: State<LoginUiState>,
    password: MutableState<String>,
    authService: LoginViewModel,
    context: Context,
    onSubmit: () -> Unit,
    onRegister: () -> Unit,
    suggestions: MutableState<List<String>>,
    rememberMe: MutableState<Boolean>,
    passwordVisible: MutableState<Boolean>,
) {
    // In compact mode the padding, logo size and first spacer all shrink, for example 16dp instead
    // of 20dp of padding.
    Column(
        modifier = Modifier.padding(if (compact) 16.dp else 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppLogo(
            modifier = Modifier
                .size(if (compact) 68.dp else 82.dp)
                .clip(RoundedCornerShape(20.dp)),
        )
        Spacer(modifier = Modifier.height(if (compact) 10.dp else 14.dp))
        Text(
            text = "Connexion Zentetia",
            modifier = Modifier.align(Alignment.Start),
            color = Color.White,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        val subtitleColor = Color(0xFFC7CAD8)
        Text(
            text = "Connectez-vous avec le nom d’utilisateur et le mot de passe fournis par votre administrateur.",
            modifier = Modifier.align(Alignment.Start),
            fontSize = 13.sp,
            lineHeight = 17.sp,
            color = subtitleColor,
        )

        // The banner and its leading spacer appear only when error is non-null, so with no error
        // the layout keeps no extra gap.
        uiState.value.error?.let {
            Spacer(modifier = Modifier.height(14.dp))
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = Color(0xFF5A1F30)),
            ) {
                Text(
                    text = it,
                    fontSize = 17.sp,
                    color = Color.Red,
                )
            }
        }

        Spacer(modifier = Modifier.height(14.dp))

        // The picker appears only when at least one suggestion exists. Its button label is the
        // current username, so an empty username gives a blank button.
        if (suggestions.value.isNotEmpty()) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // Clicking sets rememberMe to true, and that same state is the dropdown's expanded
                // flag; in this composable rememberMe opens and closes the menu.
                OutlinedButton(
                    onClick = { rememberMe.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 50.dp),
                    shape = RoundedCornerShape(18.dp),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White),
                ) { Text(username.value) }
                DropdownMenu(
                    expanded = rememberMe.value,
                    onDismissRequest = { rememberMe.value = false },
                ) {
                    // Choosing an entry sets the username, clears any typed password so it is not
                    // sent with a different account, closes the menu and moves focus to the
                    // password field.
                    suggestions.value.forEach { suggestion ->
                        DropdownMenuItem(
                            text = { Text(suggestion) },
                            onClick = {
                                username.value = suggestion
                                password.value = ""
                                rememberMe.value = false
                                focusRequester.requestFocus()
                            },
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(10.dp))
        }

        // isError on both fields depends only on whether uiState holds an error, not on the field
        // contents.
        TextField(
            value = username.value,
            onValueChange = { username.value = it },
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
            label = { Text("Nom d’utilisateur") },
            placeholder = { Text("Votre nom d’utilisateur") },
            leadingIcon = { Icon(Icons.Filled.Person, contentDescription = null) },
            isError = uiState.value.error != null,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusRequester.requestFocus() }),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            colors = loginTextFieldColors(),
        )

        Spacer(modifier = Modifier.height(10.dp))
        // This is the only node carrying the focusRequester modifier, so every requestFocus call
        // in this card lands on the password field.
        TextField(
            value = password.value,
            onValueChange = { password.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = TextStyle(color = Color.White, fontSize = 14.sp),
            label = { Text("Mot de passe") },
            placeholder = { Text("Votre mot de passe") },
            leadingIcon = { Icon(Icons.Filled.Lock, contentDescription = null) },
            trailingIcon = {
                IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                    Icon(
                        imageVector = if (passwordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                        contentDescription = null,
                    )
                }
            },
            isError = uiState.value.error != null,
            visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = {
                    if (!uiState.value.loading) {
                        // collectDeviceInfo runs on each submit, so the device info is gathered at
                        // submit time rather than captured when the card is composed.
                        authService.login(username.value, password.value, collectDeviceInfo(context), onSubmit)
                    }
                },
            ),
            singleLine = true,
            shape = RoundedCornerShape(16.dp),
            colors = loginTextFieldColors(),
        )

        Spacer(modifier = Modifier.height(18.dp))
        Button(
            onClick = { authService.login(username.value, password.value, collectDeviceInfo(context), onSubmit) },
            enabled = !uiState.value.loading && !username.value.isNullOrBlank() && !password.value.isNullOrBlank(),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            shape = RoundedCornerShape(24.dp),
            colors = loginButtonColors(),
            elevation = ButtonDefaults.buttonElevation(defaultElevation = 3.dp, pressedElevation = 1.dp),
        ) {
            Text("Se connecter")
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Registration is handed to the caller unchanged; this button has no enabled condition, so
        // it stays clickable even while a login is loading.
        TextButton(
            onClick = onRegister,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.textButtonColors(
                contentColor = Color(0xFFB9B6FF),
                disabledContentColor = Color(0xFF8E93A8),
            ),
        ) { Text("Créer un compte") }
    }
}
