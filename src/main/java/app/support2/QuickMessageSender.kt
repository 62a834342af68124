package app.support2

import android.content.Context
import app.support3.ActionStrings
import java.util.concurrent.CancellationException

/**
 * Envoie une réponse rapide : [kind] 0 pour « reçu », toute autre valeur pour « non reçu ».
 */
suspend fun sendQuickMessage(
    kind: Int,
    sendingState: p0.v0_2,
    recipientId: String,
    context: Context,
    body: String,
    fromState: p0.v0_2,
    toState: p0.v0_2,
    listState: p0.v0_2,
    flagState: p0.v0_2,
    countState: p0.v0_2,
    stateF: p0.v0_2,
    errorState: p0.v0_2,
) {
    ActionStrings.setSending(sendingState, true)
    runCatching {
        // The millisecond timestamp makes each tap's session id differ. Two taps in the same
        // millisecond would share one.
        val sessionId = if (kind == 0) "quick-received-${System.currentTimeMillis()}" else "quick-not-received-${System.currentTimeMillis()}"
        ActionStrings.loadThreadDetailWithDefaults(
            context = context,
            body = body,
            fromState = fromState,
            toState = toState,
            listState = listState,
            flagState = flagState,
            countState = countState,
            stateF = stateF,
            sender = recipientId,
            sessionId = sessionId
        )
    }.onFailure { error ->
        if (error is CancellationException && error !is kotlinx.coroutines.TimeoutCancellationException) throw error
        // An error without a message falls back to a fixed text before conversion.
        errorState.value = ErrorMessageHelper.toUserMessage(error.message ?: "Envoi impossible")
    }
    // This runs after success, a timeout or any non-cancellation failure. Another
    // CancellationException leaves before this line, so sending is not reset to false.
    ActionStrings.setSending(sendingState, false)
}
