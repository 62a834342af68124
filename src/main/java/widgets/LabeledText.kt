package widgets

import app.diagnostics.DiagnosticViews
import com.dorletia.madaflixapp.data.DownloadDiagnosticReport

/**
 * The name ReportDispatch2 (the restart lambda of a download diagnostic's card) calls the card by:
 * showReport is the device page's diagnostic, DiagnosticViews.diagnosticText (the first commit's
 * DownloadDiagnosticContent in its surface).
 */
object LabeledText {
    @JvmStatic
    fun showReport(report: DownloadDiagnosticReport?, composer: Any?, changed: Int) =
        DiagnosticViews.diagnosticText(report, composer, changed)

    /** Sets a boolean state (ClickHandler cases 1-4 clear their flag before acting). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setBoolValue(state: androidx.compose.runtime.MutableState<*>, value: Boolean) {
        (state as androidx.compose.runtime.MutableState<Any?>).value = value
    }

    /**
     * The 4-argument loader that FetchSuspendState resumes (its body is nowhere in the first commit;
     * nothing calls it), read from the locals that continuation keeps across the suspension: runs
     * [load] (a suspend function) with [loading] on, and publishes its answer to [result] or the
     * failure's message to [error].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun fetch(result: Any?, load: Any?, loading: Any?, error: Any?): Any? {
        val loadingState = loading as androidx.compose.runtime.MutableState<Any?>
        loadingState.value = true
        try {
            (result as androidx.compose.runtime.MutableState<Any?>).value = (load as suspend () -> Any?).invoke()
            (error as androidx.compose.runtime.MutableState<Any?>).value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            (error as androidx.compose.runtime.MutableState<Any?>).value = e.message ?: "Chargement impossible"
        } finally {
            loadingState.value = false
        }
        return Unit
    }
}
