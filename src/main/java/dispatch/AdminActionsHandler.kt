package dispatch

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * The admin PIN unlock's button (MovieBoxContent.adminLoginContent). No server call of the app
 * checks such a PIN and no key is made for it here, so the gate stays closed: the PIN typed is
 * refused and cleared, and [onUnlock] is never run.
 */
class AdminActionsHandler(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") onUnlock: () -> Unit,
    private val onPinChange: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") pin: String,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope,
) : () -> Unit {
    override fun invoke() {
        if (loading.value) return
        onPinChange("")
        Toast.makeText(context, "Code PIN refusé.", Toast.LENGTH_SHORT).show()
    }
}
