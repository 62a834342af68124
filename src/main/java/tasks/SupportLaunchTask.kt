package tasks

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.AdminContactUpdateRequest
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine blocks SupportActionLambda launches from its three calls (the seventh argument, R8's completion, is unused):
 * - mode 2 (kind 0) and mode 4 (kind 3, BottomSheetContent's « Enregistrer »): a staff member's own
 *   contact, phone, Facebook link and Facebook name, saved (ZentetiaApi.updateAdminContact) with the
 *   saving flag up meanwhile; [onResult] gets the user the server answers with. A refusal goes to
 *   mode 2's error state, or to a toast in mode 4, which has none.
 * - mode 5 (kind 4): the message's text replaced by [text] (its "edit" action) and the server's copy
 *   put in its place in the messages list; a refusal goes to the error state.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SupportLaunchTask private constructor(
    private val mode: Int,
    private val busy: p0.v0_2,
    private val error: p0.v0_2?,
    private val values: List<Any?>,
    private val onResult: Function1<*, *>?,
    private val context: Context?,
) : suspend (CoroutineScope) -> Unit {
    constructor(saving: p0.v0_2, onResult: Function1<*, *>, error: p0.v0_2, phone: p0.v0_2, facebookUrl: p0.v0_2, facebookName: p0.v0_2,
                completion: Any?, mode: Int) : this(mode, saving, error, listOf(phone, facebookUrl, facebookName), onResult, null)

    constructor(saving: p0.v0_2, phone: p0.v0_2, facebookUrl: p0.v0_2, facebookName: p0.v0_2, onResult: Function1<*, *>, context: Context,
                completion: Any?, mode: Int) : this(mode, saving, null, listOf(phone, facebookUrl, facebookName), onResult, context)

    constructor(busy: p0.v0_2, text: String, message: SupportMessage, messages: z0.o_2, context: Context, error: p0.v0_2,
                completion: Any?, mode: Int) : this(mode, busy, error, listOf(text, message, messages), null, context)

    override suspend fun invoke(scope: CoroutineScope) {
        busy.value = true
        error?.value = null
        try {
            if (mode == 5) editMessage() else saveContact()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val text = ErrorMessageHelper.toUserMessage(e.message ?: if (mode == 5) "Modification impossible" else "Impossible d’enregistrer le contact")
            if (error != null) error.value = text else Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        } finally {
            busy.value = false
        }
    }

    private suspend fun saveContact() {
        val (phone, facebookUrl, facebookName) = values.map { ((it as p0.v0_2).value as String).trim() }
        val user = ZentetiaApi().updateAdminContact(AdminContactUpdateRequest(phone, facebookUrl, facebookName))
        (onResult as Function1<Any?, Any?>).invoke(user)
    }

    private suspend fun editMessage() {
        val text = values[0] as String
        val message = values[1] as SupportMessage
        val messages = values[2] as z0.o_2
        val edited = ZentetiaApi().updateSupportMessageAction(message.threadId, message.id, "edit", text).message ?: return
        val index = messages.indexOfFirst { (it as? SupportMessage)?.id == message.id }
        if (index >= 0) messages[index] = edited
    }
}
