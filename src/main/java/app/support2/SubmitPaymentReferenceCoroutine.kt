/*
 * Sends an anonymous payment reference and payer name through a new ZentetiaApi. On success it
 * saves the session marked as paid, publishes the returned thread detail, clears the form fields
 * and raises the unread count. On any other failure it shows a friendly error, while a
 * cancellation is rethrown.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.cache.SupportUnreadState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportThreadDetail
import java.util.concurrent.CancellationException

internal suspend fun submitPaymentReferenceCoroutine(
    session: AppPreferences.AnonymousSupportSession,
    reference: String,
    payerName: String,
    context: Context,
    sessionState: MutableState<AppPreferences.AnonymousSupportSession?>,
    detailState: MutableState<SupportThreadDetail?>,
    submittedState: MutableState<Boolean>,
    referenceInputState: MutableState<String>,
    messageState: MutableState<String>,
    processingState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>
) {
    // runCatching also catches cancellation, which is why onFailure has to rethrow it.
    runCatching { ZentetiaApi().submitAnonymousPaymentReference(session, reference, payerName) }
        .onSuccess { updated ->
            val confirmedSession = session.copy(paymentSubmitted = true)
            AppPreferences.saveAnonymousSupportSession(confirmedSession)
            sessionState.value = confirmedSession
            detailState.value = updated
            submittedState.value = false
            referenceInputState.value = ""; messageState.value = ""; processingState.value = false; errorState.value = null
            SupportUnreadState.incrementManagedUnread(context.applicationContext, forceSeen = false)
        }
        .onFailure {
            // Cancellation must propagate instead of being shown as an error
            if (it is CancellationException) throw it
            // When the exception has no message, the fixed French text is used instead.
            errorState.value = friendlyErrorMessage(it.message ?: "Impossible d’envoyer la référence")
        }
    // This runs after success or an ordinary failure. A rethrown cancellation skips it, so
    // loadingState stays as it was.
    loadingState.value = false
}
