/*
 * Draws the MVola secret-code field as a composable lambda. The text is read from state on each
 * composition, and every edit is written straight back, so whoever holds state owns the code as it
 * is typed.
 */
package app.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp

/** Kind 10: the input card of the MVola code entry, the secret code typed into [state] (a String). */
class StateContentLambda(private val kind: Int, private val state: p0.v0_2) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // state must already hold a String, or the cast throws. The masking only hides the
        // display; state keeps the plain digits.
        OutlinedTextField(
            value = state.value as String,
            onValueChange = { state.value = it },
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            label = { Text("Code secret MVola") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        )
    }
}
