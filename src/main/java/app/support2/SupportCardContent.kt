/*
 * Draws the card's form from state holders the caller owns and keeps across recompositions. Here
 * it writes only the typed texts, retryState on a retry and dialogState on closing. Sending and
 * picking go through onSubmit and the launcher, so the caller must set the loading, error, sent
 * and chosen flags this code reads.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.support.CardScope
import app.support.FilePicker

/**
 * The support form inside SupportCardItem's card: name and
 * e-mail (asked only without a session), the message, an attachment picked through the launcher
 * (selectedState marks one as chosen), and the send button, which hands the message to onSubmit.
 * loadingState/sendState hold the button while a send runs, errorState shows the failure with a
 * retry (retryState), dialogState the confirmation once sent.
 */
class SupportCardContent(
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val messageState: MutableState<String>,
    val resultLauncher: FilePicker,
    val onSubmit: (String) -> Unit,
    val scope: CardScope,
    val context: Context,
    val loadingState: MutableState<Boolean>,
    val errorState: MutableState<Boolean>,
    val sessionState: MutableState<Boolean>,
    val dialogState: MutableState<Boolean>,
    val selectedState: MutableState<Boolean>,
    val sendState: MutableState<Boolean>,
    val retryState: MutableState<Boolean>
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Either flag alone makes the form busy: with loadingState false and sendState true, busy
        // is true. While busy, the attach, retry and send buttons are disabled and the spinner
        // shows.
        val busy = loadingState.value || sendState.value
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The name and e-mail fields show only without a session. With one they are hidden,
            // but their states keep whatever was typed before.
            if (!sessionState.value) {
                OutlinedTextField(nameState.value, { nameState.value = it }, Modifier.fillMaxWidth(), label = { Text("Nom") })
                OutlinedTextField(emailState.value, { emailState.value = it }, Modifier.fillMaxWidth(), label = { Text("E-mail") })
            }
            OutlinedTextField(messageState.value, { messageState.value = it }, Modifier.fillMaxWidth(), label = { Text("Message") }, minLines = 3)
            TextButton(onClick = { resultLauncher.v("image/*") }, enabled = !busy) {
                Text(if (selectedState.value) "Changer la pièce jointe" else "Joindre un fichier")
            }
            if (errorState.value) {
                Text("Échec de l’envoi", color = MaterialTheme.colorScheme.error)
                // retryState is set to true before onSubmit runs, so the caller can tell a retry
                // from a first send. errorState is not cleared here, and unlike Envoyer this
                // button does not check for a blank message.
                TextButton(onClick = { retryState.value = true; onSubmit(messageState.value) }, enabled = !busy) { Text("Réessayer") }
            }
            if (busy) CircularProgressIndicator()
            // Send needs a message with some non-space text: "   " keeps it disabled, as does a
            // busy form.
            Button(onClick = { onSubmit(messageState.value) }, enabled = !busy && messageState.value.isNotBlank()) { Text("Envoyer") }
        }
        // The dialog sits outside the Column and shows while dialogState is true. Both dismissing
        // it and OK set the flag back to false.
        if (dialogState.value) {
            AlertDialog(
                onDismissRequest = { dialogState.value = false },
                confirmButton = { TextButton(onClick = { dialogState.value = false }) { Text("OK") } },
                text = { Text("Message envoyé") },
            )
        }
    }
}
