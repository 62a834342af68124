/*
 * Builds the last step of a registration flow as one padded column: a header with a close button,
 * an info card, a name field, a hint text and a row with cancel and submit buttons. All three
 * buttons read passwordText.value as a busy flag and are disabled while it is true, and submit
 * also needs termsAccepted. Each name edit goes through a remembered StateUpdater, and submitting
 * hands the scope, endpoint, context and states to RegisterSubmitAction. Close and cancel each get
 * their own StateAction over emailText.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorletia.madaflixapp.moviebox.LoadingButtonContent
import com.dorletia.madaflixapp.moviebox.MovieBoxComposable
import com.dorletia.madaflixapp.moviebox.StateUpdater
import kotlinx.coroutines.CoroutineScope

/**
 * The MutableState fields are shared with the caller: this class reads them for text and enabled
 * flags and passes them on to the actions, while termsAccepted is a plain value, so a changed
 * value needs a new instance.
 */
class RegisterScreen(
    private val termsAccepted: Boolean,
    private val nameText: MutableState<String>,
    private val emailText: MutableState<Boolean>,
    private val passwordText: MutableState<Boolean>,
    private val confirmText: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val endpoint: String,
    private val isBusy: MutableState<Boolean>,
    private val context: Context,
    private val isSubmitting: MutableState<Boolean>,
    private val errorText: MutableState<Boolean>,
    private val successState: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(22.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier.size(48.dp),
                    shape = CircleShape,
                    color = Color(0xFF5B5FEF).copy(alpha = 0.18f),
                    content = RegisterComposables.avatarIcon
                )
                Spacer(Modifier.width(13.dp))
                // Weight 1 gives the title column all the width left after the 48 dp avatar, the
                // 13 dp spacer and the close button.
                Column(Modifier.weight(1f)) {
                    Text(
                        "Famaranana ny fangatahana",
                        color = Color.White,
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        "Dingana farany amin'ny inscription",
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp
                    )
                }
                // remember keeps one action per emailText state, so a recomposition does not
                // create a new click handler.
                IconButton(
                    onClick = remember(emailText) { StateAction(3, emailText) },
                    enabled = !passwordText.value,
                    content = RegisterComposables.closeIcon
                )
            }
            Surface(
                shape = RoundedCornerShape(18.dp),
                color = Color(0xFF151D2E),
                border = BorderStroke(1.dp, Color(0xFFFFD54F).copy(alpha = 0.28f)),
                content = RegisterComposables.infoCard
            )
            // Error example: a blank name such as "  " never shows an error, while "a" shows one
            // as long as termsAccepted is false.
            OutlinedTextField(
                value = nameText.value,
                onValueChange = remember(nameText) { StateUpdater(22, nameText) }::invoke,
                modifier = Modifier.fillMaxWidth(),
                label = RegisterComposables.nameLabel,
                placeholder = RegisterComposables.namePlaceholder,
                leadingIcon = RegisterComposables.nameLeadingIcon,
                supportingText = { MovieBoxComposable(termsAccepted, nameText, 3) },
                // A non-empty name that is not accepted is shown as an error
                isError = !nameText.value.isBlank() && !termsAccepted,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Done
                ),
                singleLine = true,
                shape = RoundedCornerShape(16.dp),
                colors = registerFieldColors()
            )
            Text(
                "Hampiasaina amin'ny fanokafana ny compte Zentetia-nao ity anarana ity.",
                color = Color(0xFF94A3B8),
                fontSize = 11.5.sp,
                lineHeight = 16.sp
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Cancel uses code 4 and close uses code 3 over the same emailText state.
                OutlinedButton(
                    onClick = remember(emailText) { StateAction(4, emailText) },
                    modifier = Modifier.weight(1f),
                    enabled = !passwordText.value,
                    shape = RoundedCornerShape(15.dp),
                    content = RegisterComposables.cancelLabel
                )
                // The row width minus the 10 dp gap is split 1 : 1.35, so submit gets about 57 %
                // and cancel about 43 %.
                Button(
                    onClick = remember(confirmText, scope, endpoint, isBusy, nameText, emailText, context) {
                        RegisterSubmitAction(
                            scope,
                            isSubmitting,
                            confirmText,
                            passwordText,
                            endpoint,
                            context,
                            errorText,
                            isBusy,
                            nameText,
                            emailText,
                            successState
                        )
                    },
                    modifier = Modifier.weight(1.35f),
                    enabled = !passwordText.value && termsAccepted,
                    shape = RoundedCornerShape(15.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF5B5FEF))
                ) {
                    // The label gets the same passwordText flag that disables the buttons, so both
                    // follow one value.
                    LoadingButtonContent(13, passwordText)
                }
            }
        }
    }
}
