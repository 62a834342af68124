/*
 * Checks a notification draft held in Compose state and, when it passes, starts an asynchronous
 * publishing job on the given scope. invoke runs the checks in a fixed order and stops at the
 * first failure, reporting it through onStatus with the "error" kind. Only a draft that passes
 * every check reaches the launch.
 */
package app.support2

import androidx.compose.runtime.MutableState
import app.support.ActionStrings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The extra states are only handed over to the publishing job.
class SendNotificationAction(
    val onStatus: (String, String) -> Unit,
    val scope: CoroutineScope,
    val titleState: MutableState<String>,
    val messageState: MutableState<String>,
    val targetState: MutableState<String>,
    val selectedUsersState: MutableState<Set<String>>,
    val selectedAdminsState: MutableState<Set<String>>,
    val firstExtraState: MutableState<Any?>,
    val secondExtraState: MutableState<Any?>,
    val thirdExtraState: MutableState<Any?>,
    val fourthExtraState: MutableState<Any?>,
    val fifthExtraState: MutableState<Any?>,
    val sixthExtraState: MutableState<Any?>,
    val seventhExtraState: MutableState<Any?>,
    val eighthExtraState: MutableState<Any?>,
    val ninthExtraState: MutableState<Any?>,
    val tenthExtraState: MutableState<Any?>,
    val eleventhExtraState: MutableState<Any?>,
    val twelfthExtraState: MutableState<Any?>,
    val thirteenthExtraState: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // Title and message are trimmed before the check, so input made only of spaces counts as
        // missing. The job receives these trimmed copies, not the raw state values.
        val titre = titleState.value.trim()
        val message = messageState.value.trim()
        if (titre.isBlank() || message.isBlank()) {
            ActionStrings.showError("Titre et message obligatoires.", "error", onStatus)
            return
        }
        // Recipient checks depend on target. "users" needs a non-empty user set, and "admins" or
        // "direct_admins" need a non-empty admin set. Any other target passes with no recipient
        // check at all.
        if (targetState.value == "users" && selectedUsersState.value.isEmpty()) {
            ActionStrings.showError("Choisissez au moins un utilisateur.", "error", onStatus)
            return
        }
        val target = targetState.value
        if ((target == "admins" || target == "direct_admins") && selectedAdminsState.value.isEmpty()) {
            ActionStrings.showError("Choisissez au moins un admin.", "error", onStatus)
            return
        }
        // invoke returns as soon as the job is started; nothing here waits for its outcome or
        // reports success.
        scope.launch(
            block = PublishAnnouncementCoroutine(
                firstExtraState, titre, message, secondExtraState, thirdExtraState, fourthExtraState,
                fifthExtraState, sixthExtraState, seventhExtraState, targetState, selectedUsersState,
                selectedAdminsState, eighthExtraState, ninthExtraState, tenthExtraState, eleventhExtraState,
                onStatus, titleState, messageState, twelfthExtraState, thirteenthExtraState, null
            )
        )
    }
}
