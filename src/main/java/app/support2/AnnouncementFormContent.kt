/*
 * Builds a Compose form for creating or editing an in-app announcement and places it in a lazy
 * list as a single item. Every field's value lives in a MutableState owned by the caller, so the
 * form only reads those states and writes user edits back into them, holding nothing locally.
 * Whether editingAnnouncement is null decides the strings given to KingFormCard, the save button
 * label and whether a cancel button appears. Saving runs in the caller's coroutine scope: it
 * raises loading, clears saveMessage, passes the push flag to onSave and lowers loading
 * afterwards, while loading disables the image picker and both action buttons.
 */
package app.support2

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.notifications.AppAnnouncement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Extension on LazyListScope so the caller can add the form inside its own lazy list; it only
 * forwards every argument unchanged to AnnouncementForm.
 */
internal fun LazyListScope.AnnouncementFormContent(
    editingAnnouncement: MutableState<AppAnnouncement?>,
    title: MutableState<String>,
    message: MutableState<String>,
    variant: MutableState<String>,
    active: MutableState<Boolean>,
    audience: MutableState<String>,
    targetQuery: MutableState<String>,
    sendPush: MutableState<Boolean>,
    startDate: MutableState<String>,
    endDate: MutableState<String>,
    targets: MutableState<KingAnnouncementTargetsData>,
    audienceIds: MutableState<Set<String>>,
    excludedIds: MutableState<Set<String>>,
    imageUrl: MutableState<String>,
    imagePicker: ActivityResultLauncher<String>,
    imagePayload: MutableState<SupportImagePayload?>,
    loading: MutableState<Boolean>,
    buttonLabel: MutableState<String>,
    buttonLink: MutableState<String>,
    onSave: (Boolean) -> Unit,
    scope: CoroutineScope,
    saveMessage: MutableState<String?>
) {
    // Registers exactly one list item with no key, so the whole form scrolls as one block.
    item {
        AnnouncementForm(editingAnnouncement, title, message, variant, active, audience, targetQuery, sendPush, startDate, endDate, targets, audienceIds, excludedIds, imageUrl, imagePicker, imagePayload, loading, buttonLabel, buttonLink, onSave, scope, saveMessage)
    }
}

/** The form itself, the list's one item (AnnouncementFormContent's, and ListHeaderContent's in VideoListContent). */
@Composable
internal fun AnnouncementForm(
    editingAnnouncement: MutableState<AppAnnouncement?>,
    title: MutableState<String>,
    message: MutableState<String>,
    variant: MutableState<String>,
    active: MutableState<Boolean>,
    audience: MutableState<String>,
    targetQuery: MutableState<String>,
    sendPush: MutableState<Boolean>,
    startDate: MutableState<String>,
    endDate: MutableState<String>,
    targets: MutableState<KingAnnouncementTargetsData>,
    audienceIds: MutableState<Set<String>>,
    excludedIds: MutableState<Set<String>>,
    imageUrl: MutableState<String>,
    imagePicker: ActivityResultLauncher<String>,
    imagePayload: MutableState<SupportImagePayload?>,
    loading: MutableState<Boolean>,
    buttonLabel: MutableState<String>,
    buttonLink: MutableState<String>,
    onSave: (Boolean) -> Unit,
    scope: CoroutineScope,
    saveMessage: MutableState<String?>
) {
    // Both strings come from the same null check on editingAnnouncement: null means a new
    // announcement, and any non-null value means that announcement is being edited.
    KingFormCard(
        if (editingAnnouncement.value == null) "FORMULAIRE" else "MODIFICATION",
        if (editingAnnouncement.value == null) "Nouvelle annonce" else "Modifier l\u2019annonce"
    ) {
        OutlinedTextField(
            value = title.value,
            onValueChange = { title.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Titre") },
            placeholder = { Text("Titre de l\u2019annonce") },
            singleLine = true
        )
        // The message field grows with its content but starts at four lines and at least 118 dp
        // tall, so it reads as a multi-line area even when empty.
        OutlinedTextField(
            value = message.value,
            onValueChange = { message.value = it },
            modifier = Modifier.fillMaxWidth().heightIn(min = 118.dp),
            label = { Text("Message") },
            minLines = 4
        )
        // The selected variant is passed down as a plain string, and changes come back through the
        // lambda into the hoisted state.
        AnnouncementVariantSelector(variant.value, { variant.value = it })
        KingSwitchRow(
            active.value,
            { active.value = it },
            "Actif dans l\u2019application",
            "L\u2019annonce reste masqu\u00e9e si ce bouton est d\u00e9sactiv\u00e9."
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both date fields take weight 1f, so they split the row evenly; only the end field
            // gets the extra true argument.
            KingDateField(startDate.value, { startDate.value = it }, "D\u00e9but affichage", Modifier.weight(1f))
            KingDateField(endDate.value, { endDate.value = it }, "Fin affichage", Modifier.weight(1f), true)
        }
        // The picker reads targets but gets no setter for it, so that data is only consumed here;
        // the audience mode, the included and excluded id sets and the search text are each
        // written back through their own lambda.
        KingAnnouncementTargetsPicker(
            audience.value,
            { audience.value = it },
            targets.value,
            audienceIds.value,
            excludedIds.value,
            { audienceIds.value = it },
            { excludedIds.value = it },
            targetQuery.value,
            { targetQuery.value = it }
        )
        Text("Image d\u2019annonce", fontSize = 13.sp, fontWeight = FontWeight.Bold)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Typing a URL also drops any picked image payload, so after an edit the typed URL is
            // the only image source left in the form rather than a stale picked file.
            OutlinedTextField(
                value = imageUrl.value,
                onValueChange = {
                    imageUrl.value = it
                    imagePayload.value = null
                },
                modifier = Modifier.weight(1f),
                label = { Text("URL de l\u2019image") },
                singleLine = true
            )
            OutlinedButton(
                onClick = { imagePicker.launch("image/*") },
                enabled = !loading.value,
                shape = RoundedCornerShape(14.dp)
            ) { Text("Choisir") }
        }
        // A preview appears only while a picked payload exists, and its removal callback clears
        // that payload.
        imagePayload.value?.let { payload ->
            SupportImagePayloadPreview(payload, { imagePayload.value = null })
        }
        // Blank or whitespace-only URLs show no preview; any other text is handed to Coil's
        // AsyncImage as the model, which loads it asynchronously.
        if (imageUrl.value.isNotBlank()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.42f)
            ) {
                AsyncImage(
                    model = imageUrl.value,
                    contentDescription = "Image d\u2019annonce",
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(
                value = buttonLabel.value,
                onValueChange = { buttonLabel.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Texte du bouton") },
                placeholder = { Text("D\u00e9couvrir") },
                singleLine = true
            )
            OutlinedTextField(
                value = buttonLink.value,
                onValueChange = { buttonLink.value = it },
                modifier = Modifier.weight(1f),
                label = { Text("Lien du bouton") },
                singleLine = true
            )
        }
        // This switch's value is what the save button passes to onSave, read when the save
        // coroutine runs rather than copied anywhere by the form.
        KingSwitchRow(
            sendPush.value,
            { sendPush.value = it },
            "Envoyer aussi une notification rapide",
            "L\u2019annonce reste visible m\u00eame sans appareil FCM enregistr\u00e9."
        )
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The cancel button exists only in edit mode. With weights 1f and 2f, cancel takes a
            // third of the row and save two thirds; in create mode save is the only weighted child
            // and fills the row. Cancel puts active back to true and sendPush to false, and
            // empties or nulls every other field.
            if (editingAnnouncement.value != null) {
                // Leaves edit mode and clears the form
                OutlinedButton(
                    onClick = {
                        editingAnnouncement.value = null
                        title.value = ""
                        message.value = ""
                        variant.value = ""
                        imageUrl.value = ""
                        buttonLabel.value = ""
                        buttonLink.value = ""
                        audience.value = ""
                        active.value = true
                        startDate.value = ""
                        endDate.value = ""
                        sendPush.value = false
                        audienceIds.value = emptySet()
                        excludedIds.value = emptySet()
                        imagePayload.value = null
                        targetQuery.value = ""
                    },
                    modifier = Modifier.weight(1f).height(50.dp),
                    enabled = !loading.value,
                    shape = RoundedCornerShape(16.dp)
                ) { Text("Annuler") }
            }
            Button(
                onClick = {
                    scope.launch {
                        // loading is set before onSave runs, and together with enabled =
                        // !loading.value this keeps the buttons and picker disabled while the flag
                        // is up.
                        loading.value = true
                        // Clears the previous save result so an old message does not stay beside a
                        // new attempt.
                        saveMessage.value = null
                        try {
                            onSave(sendPush.value)
                        } finally {
                            // In finally so loading returns to false even if onSave throws;
                            // otherwise the buttons would stay disabled.
                            loading.value = false
                        }
                    }
                },
                modifier = Modifier.weight(2f).height(50.dp),
                enabled = !loading.value,
                shape = RoundedCornerShape(16.dp)
            ) {
                // While loading, the spinner replaces the label inside the button.
                if (loading.value) {
                    CircularProgressIndicator()
                } else {
                    // The label follows the same edit-mode check as the KingFormCard strings.
                    Text(if (editingAnnouncement.value == null) "Publier" else "Mettre \u00e0 jour")
                }
            }
        }
    }
}
