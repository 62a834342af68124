package app.support2

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine PaymentNoticeAction launches for a staff quick reply in a thread: [sendQuickMessage]
 * with [kind] 0 (« reçu ») or 1 (« non reçu »), [message] sent into thread [reference], the busy flag
 * [pendingState], then the thread's states in the send's order (loading, thread, pinned, messages,
 * page, has-more) and the error text [doneState]. [completion] is the lowered form's continuation slot.
 */
class QuickMessageSender(
    private val pendingState: p0.v0_2,
    private val message: String,
    private val context: Context,
    private val reference: String,
    private val amountState: p0.v0_2,
    private val sentState: p0.v0_2,
    private val noticeState: p0.v0_2,
    private val dialogState: p0.v0_2,
    private val errorState: p0.v0_2,
    private val loadingState: p0.v0_2,
    private val doneState: p0.v0_2,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = sendQuickMessage(kind, pendingState, reference, context, message,
        amountState, sentState, noticeState, dialogState, errorState, loadingState, doneState)
}
