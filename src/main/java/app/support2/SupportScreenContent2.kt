/*
 * Draws one of two support screen bodies, chosen by which secondary constructor built the object.
 * The private constructor keeps most inputs in loosely typed fields, and invoke casts them back to
 * the types its mode expects, so several field names only describe their mode-0 meaning. In the
 * composer, the picker, message field and image preview read the shared MutableState fields, and
 * remembered callback objects write them back. The payment card reuses the same fields for other
 * values: a label, a scope, a reference and a Boolean that disables all three buttons.
 */
package app.support2

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.announcement.AnnouncementTargetPicker
import app.sender.AnnouncementSender
import app.support.SupportImagePreview
import com.dorletia.madaflixapp.data.KingAnnouncementTargetsData
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.moviebox.ContextAction
import com.dorletia.madaflixapp.moviebox.MovieBoxButtonLambda
import androidx.compose.runtime.currentComposer
import com.dorletia.madaflixapp.moviebox.ProgressButtonContent
import com.dorletia.madaflixapp.moviebox.UiStateUpdater2
import kotlinx.coroutines.CoroutineScope

// Mode 0 renders the announcement composer, any other mode the payment review card.
class SupportScreenContent2 private constructor(
    private val mode: Int,
    private val result: Any?,
    private val target: Any?,
    private val context: Context,
    private val message: Any?,
    private val isConnected: Any?,
    private val selectedChannel: Any?,
    private val recipientsState: MutableState<*>,
    private val titleState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val targetsState: MutableState<*>,
    private val selectedGroupsState: MutableState<*>,
    private val selectedUsersState: MutableState<*>,
    private val supportImageState: MutableState<*>,
    private val imageLoadingState: MutableState<*>
) {
    /**
     * Payment constructor: sets mode 1 and puts the clipboard, copied text, label, coroutine scope
     * and reference into result, target, message, isConnected and selectedChannel.
     */
    constructor(
        result: ClipboardManager,
        target: String,
        context: Context,
        message: String,
        isConnected: CoroutineScope,
        selectedChannel: String,
        recipientsState: MutableState<*>,
        titleState: MutableState<*>,
        messageState: MutableState<*>,
        targetsState: MutableState<*>,
        selectedGroupsState: MutableState<*>,
        selectedUsersState: MutableState<*>,
        supportImageState: MutableState<*>,
        imageLoadingState: MutableState<*>
    ) : this(
        1,
        result,
        target,
        context,
        message,
        isConnected,
        selectedChannel,
        recipientsState,
        titleState,
        messageState,
        targetsState,
        selectedGroupsState,
        selectedUsersState,
        supportImageState,
        imageLoadingState
    )

    /**
     * Composer constructor: sets mode 0 and puts the launcher, send callback and sender into
     * message, isConnected and selectedChannel; its last two states go into result and target,
     * which invoke reads as the image-picking and send-status states.
     */
    constructor(
        recipientsState: MutableState<*>,
        titleState: MutableState<*>,
        messageState: MutableState<*>,
        message: ManagedActivityResultLauncher<*, *>,
        isConnected: Function1<*, *>,
        selectedChannel: AnnouncementSender,
        context: Context,
        targetsState: MutableState<*>,
        selectedGroupsState: MutableState<*>,
        selectedUsersState: MutableState<*>,
        supportImageState: MutableState<*>,
        imageLoadingState: MutableState<*>,
        result: MutableState<*>,
        target: MutableState<*>
    ) : this(
        0,
        result,
        target,
        context,
        message,
        isConnected,
        selectedChannel,
        recipientsState,
        titleState,
        messageState,
        targetsState,
        selectedGroupsState,
        selectedUsersState,
        supportImageState,
        imageLoadingState
    )

    @Composable
    operator fun invoke() {
        if (mode == 0) {
            // These casts hold only because the mode-0 constructor stored these types; a field of
            // another type throws ClassCastException during composition.
            val launcher = message as ManagedActivityResultLauncher<*, *>
            val onSent = isConnected as Function1<*, *>
            val sender = selectedChannel as AnnouncementSender
            val imagePickingState = result as MutableState<*>
            val sendStatusState = target as MutableState<*>
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(13.dp)
            ) {
                Text("Destinataires", fontSize = 17.sp, fontWeight = FontWeight.Bold)
                // recipientsState must hold a non-null String here, or the cast throws.
                val recipients = recipientsState.value as String
                // Keyed on both states, so the same callback object is reused until either state
                // object is replaced.
                val onSelectKingRecipient = remember(recipientsState, titleState) {
                    UiStateUpdater2(3, recipientsState as MutableState<Any?>, titleState as MutableState<Any?>)
                }
                // The cast is to a nullable type, so the picker may receive null targets.
                val targets = targetsState.value as KingAnnouncementTargetsData?
                val selectedGroups = selectedGroupsState.value as Set<*>
                val selectedUsers = selectedUsersState.value as Set<*>
                // With no keys, this callback keeps the selectedGroupsState it first saw for as
                // long as it stays in composition; the user-target callback below behaves the same
                // way.
                val onSelectGroupTarget = remember {
                    SupportStateUpdater(17, selectedGroupsState)
                }
                val onSelectUserTarget = remember {
                    SupportStateUpdater(18, selectedUsersState)
                }
                // titleState holds a String in this mode, but a Boolean in the payment card.
                val announcementTitle = titleState.value as String
                val onTitleChanged = remember(titleState) {
                    SupportStateUpdater(19, titleState)
                }
                // The picker gets each current value beside the callback that changes it; the
                // title is edited inside the picker, while the message has its own field below.
                AnnouncementTargetPicker(
                    recipients,
                    onSelectKingRecipient,
                    targets,
                    selectedGroups,
                    selectedUsers,
                    onSelectGroupTarget,
                    onSelectUserTarget,
                    announcementTitle,
                    onTitleChanged
                )
                val announcementMessage = messageState.value as String
                val onMessageChanged = remember(messageState) {
                    SupportStateUpdater(20, messageState)
                }
                // The field shows 5 to 9 lines and is at least 150 dp tall; its trailing icon is
                // rebuilt from messageState on every recomposition.
                OutlinedTextField(
                    value = announcementMessage,
                    onValueChange = onMessageChanged,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 150.dp),
                    label = AnnouncementFieldSlots.label,
                    placeholder = AnnouncementFieldSlots.placeholder,
                    trailingIcon = { SupportFieldContent(15, messageState)() },
                    maxLines = 9,
                    minLines = 5,
                    shape = RoundedCornerShape(22.dp)
                )
                // The preview appears only when an image payload is present, and its remove
                // callback is bound to supportImageState.
                val supportImage = supportImageState.value as SupportImagePayload?
                if (supportImage != null) {
                    // Both states must hold non-null Booleans, as must imagePickingState below.
                    val imageLoading = imageLoadingState.value as Boolean
                    val onRemoveImage = remember {
                        SupportStateAction(25, supportImageState)
                    }
                    SupportImagePreview(supportImage, imageLoading, onRemoveImage)
                }
                // Picking is blocked while an image loads or a pick is running: loading false and
                // picking true gives false.
                val canPickImage = !(imageLoadingState.value as Boolean) && !(imagePickingState.value as Boolean)
                // Keyed on the launcher, so a new launcher gives a new click action.
                val onPickImage = remember(launcher) {
                    LauncherAction(launcher, 2)
                }
                OutlinedButton(
                    onClick = onPickImage,
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    enabled = canPickImage,
                    shape = RoundedCornerShape(16.dp)
                ) {
                    // MovieBoxButtonLambda is called directly with this RowScope, the current
                    // composer and 0, rather than through a composable lambda.
                    MovieBoxButtonLambda(4, imagePickingState, supportImageState)(this, currentComposer, 0)
                }
                // Same condition as canPickImage, so the pick and send buttons enable and disable
                // together.
                val canSend = !(imageLoadingState.value as Boolean) && !(imagePickingState.value as Boolean)
                // Only the message, callback, recipients, sender and context are keys; the other
                // states the task captures are not, so replacing one of them keeps the old task.
                val onSend = remember(messageState, onSent, recipientsState, sender, context) {
                    // SupportSendAction(...) here is SupportSendTask kind 0 (the same 10
                    // values in the same order: its checks, then SupportTicketJob sends).
                    SupportSendTask(
                        object : kotlin.jvm.functions.Function1<Any?, Any?> {
                            // The cast to (Any?) -> Any? is unchecked, so an argument of the wrong
                            // type only fails when onSent itself runs.
                            override fun invoke(p1: Any?): Any? = (onSent as (Any?) -> Any?)(p1)
                        },
                        sender,
                        messageState as MutableState<Any?>,
                        supportImageState as MutableState<Any?>,
                        recipientsState as MutableState<Any?>,
                        selectedUsersState as MutableState<Any?>,
                        selectedGroupsState as MutableState<Any?>,
                        imageLoadingState as MutableState<Any?>,
                        context,
                        sendStatusState as MutableState<Any?>
                    )
                }
                // The remembered task is called with no arguments from inside this lambda.
                Button(
                    onClick = { onSend() },
                    modifier = Modifier.fillMaxWidth().height(52.dp),
                    enabled = canSend,
                    shape = RoundedCornerShape(18.dp)
                ) {
                    // The progress content reads imageLoadingState, the same flag that disables
                    // this button.
                    ProgressButtonContent(18, imageLoadingState)()
                }
            }
        } else {
            // Payment mode: the fields are cast back to the mode-1 constructor's types, and a
            // mismatch throws.
            val clipboard = result as ClipboardManager
            val copyText = target as String
            val paymentLabel = message as String
            val scope = isConnected as CoroutineScope
            val reference = selectedChannel as String
            Column(
                modifier = Modifier.fillMaxWidth().padding(12.dp),
                verticalArrangement = Arrangement.spacedBy(9.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the heading and label the row's remaining width, so the
                    // copy button keeps its natural size.
                    Column(modifier = Modifier.weight(1f)) {
                        Text("Paiement \u00e0 v\u00e9rifier", fontSize = 12.5.sp, fontWeight = FontWeight.Bold)
                        Text(
                            paymentLabel,
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Keyed on clipboard, text and context, so new copy text gives a new action.
                    val onCopy = remember(clipboard, copyText, context) {
                        ClipboardCopyAction(clipboard, copyText, context, 3)
                    }
                    TextButton(onClick = onCopy, content = PaymentReviewSlots.copyContent)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(7.dp)
                ) {
                    // Only the label, scope, reference, recipients and context are keys, although
                    // eight states are passed; the primary and secondary actions differ only in
                    // the final 0 or 1.
                    val onPrimaryAction = remember(paymentLabel, scope, reference, recipientsState, context) {
                        PaymentReviewAction(
                            paymentLabel,
                            scope,
                            titleState,
                            context,
                            reference,
                            recipientsState,
                            messageState,
                            targetsState,
                            selectedGroupsState,
                            selectedUsersState,
                            supportImageState,
                            imageLoadingState,
                            0
                        )
                    }
                    // All three buttons stay disabled while titleState holds true; here it must
                    // hold a non-null Boolean.
                    Button(
                        onClick = onPrimaryAction,
                        modifier = Modifier.weight(1f),
                        enabled = !(titleState.value as Boolean),
                        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 9.dp),
                        content = PaymentReviewSlots.primaryActionContent
                    )
                    val onSecondaryAction = remember(paymentLabel, scope, reference, recipientsState, context) {
                        PaymentReviewAction(
                            paymentLabel,
                            scope,
                            titleState,
                            context,
                            reference,
                            recipientsState,
                            messageState,
                            targetsState,
                            selectedGroupsState,
                            selectedUsersState,
                            supportImageState,
                            imageLoadingState,
                            1
                        )
                    }
                    OutlinedButton(
                        onClick = onSecondaryAction,
                        modifier = Modifier.weight(1f),
                        enabled = !(titleState.value as Boolean),
                        contentPadding = PaddingValues(horizontal = 6.dp, vertical = 9.dp),
                        content = PaymentReviewSlots.secondaryActionContent
                    )
                    // Keyed on context alone; the action also receives the constant 7.
                    val onContextAction = remember(context) {
                        ContextAction(context, 7)
                    }
                    // Weights 1, 1 and 1.25 split the width left after the two 7 dp gaps: a 340 dp
                    // row leaves 326 dp, about 100, 100 and 125 dp.
                    OutlinedButton(
                        onClick = onContextAction,
                        modifier = Modifier.weight(1.25f),
                        enabled = !(titleState.value as Boolean),
                        contentPadding = PaddingValues(horizontal = 5.dp, vertical = 9.dp),
                        content = PaymentReviewSlots.tertiaryActionContent
                    )
                }
            }
        }
    }
}
