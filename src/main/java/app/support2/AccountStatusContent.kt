/*
 * Turns a user and a group of screen-level state holders into the flags and click handlers that
 * LabeledText.UserAccountCard needs, then draws that card. Each handler is a small action object
 * built around the user and one state holder. Each is wrapped in remember so it survives
 * recomposition until its keys change. The three UserDataLoadAction instances differ only in the
 * state they target and their mode, 0, 1 or 2.
 */
package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.accounts.UserSelectionCallback
import app.components.LabeledText
import app.state.StateFlags
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.isOwnAccountExpired
import com.dorletia.madaflixapp.moviebox.MovieBoxDeferredAction
import kotlinx.coroutines.CoroutineScope

@Composable
fun AccountStatusContent(
    user: ZentetiaUser,
    stringRes: Int,
    onBack: CoroutineScope,
    onRetry: (Any?) -> Unit,
    isRetrying: Boolean,
    showDialog: MutableState<Set<String>>,
    dismissRequested: MutableState<Any?>,
    settingsLaunched: MutableState<Any?>,
    credentialsInvalid: MutableState<Any?>,
    retryAction: MutableState<Any?>,
    api: ZentetiaApi,
    settingsCaptured: MutableState<Any?>,
    dismissCaptured: MutableState<Any?>,
    settingsRequested: MutableState<Any?>
) {
    // showDialog holds user ids, so the card is marked expired exactly when this user's id is in
    // the set.
    val isExpired = user.id in showDialog.value
    // isBlocked is the inverse of the flag read from dismissRequested.
    val isBlocked = !StateFlags.readFlag(dismissRequested)

    val onQrCodeClick = remember(user) { UserSelectionCallback(user, 1, showDialog) }

    // Keyed on user and onBack only. The state holders and api captured here are not keys, so
    // replacing just those keeps the old handler.
    val primaryAction = remember(user, onBack) {
        UserSelectAction(
            user,
            onBack,
            settingsLaunched,
            credentialsInvalid,
            retryAction,
            api,
            0
        )
    }

    val secondaryAction = remember(onRetry, user) { MovieBoxDeferredAction(onRetry, 4, user) }

    val closeAction = remember(user) { UserDataLoadAction(user, settingsCaptured, 0) }
    val createAction = remember(user) { UserDataLoadAction(user, dismissCaptured, 1) }

    // The warning needs all of: isRetrying, role "member", no active king override, and at least
    // one expiry cause. A null adminIsExpired or blockedByAdminExpiration counts as false because
    // of the == true checks.
    val showExpiredWarning =
        isRetrying && user.role == "member" && !user.kingAccessOverrideActive && (user.isOwnAccountExpired() ||
            user.adminIsExpired == true || user.blockedByAdminExpiration == true)

    val customAction = remember(user) { UserDataLoadAction(user, settingsRequested, 2) }

    LabeledText.UserAccountCard(
        user = user,
        isExpired = isExpired,
        isBlocked = isBlocked,
        stringRes = stringRes,
        onQrCodeClick = onQrCodeClick,
        onPrimaryAction = primaryAction,
        onSecondaryAction = secondaryAction,
        onClose = closeAction,
        onCreate = createAction,
        showExpiredWarning = showExpiredWarning,
        onCustomAction = customAction
    )
}
