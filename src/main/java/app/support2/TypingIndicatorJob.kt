package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

suspend fun typingIndicatorJob(
    draft: MutableState<String>,
    typingEnabled: MutableState<Boolean>,
    ticketId: String,
    typingStartedAt: MutableState<Long>
) {
    val text = draft.value
    // A blank draft stops typing and sends "not typing" once, only when typing was flagged, so
    // repeated blank calls send no extra requests.
    if (text.isBlank()) {
        if (typingEnabled.value) {
            typingEnabled.value = false
            try {
                ZentetiaApi().setSupportTyping(ticketId, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Typing updates are best effort; failures are ignored.
            }
        }
        return
    }

    val now = System.currentTimeMillis()
    // Re-send the "typing" signal at most every 2 seconds while typing continues.
    if (!typingEnabled.value || now - typingStartedAt.value >= 2_000) {
        try {
            ZentetiaApi().setSupportTyping(ticketId, true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // Typing updates are best effort; failures are ignored.
        }
        typingStartedAt.value = now
    }
    typingEnabled.value = true
    // If a newer keystroke cancels this call during the delay, neither the flag reset nor the "not
    // typing" request below runs.
    delay(1_800)
    typingEnabled.value = false
    try {
        ZentetiaApi().setSupportTyping(ticketId, false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Typing updates are best effort; failures are ignored.
    }
}
