package com.dorletia.madaflixapp.moviebox

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The block SupportSendTask kind 2 launches: the message in [message] forwarded from thread
 * [threadId] to the people picked in [selected]; [sending] meanwhile. Once sent the picker closes
 * (message and selection cleared); a refusal stays in [error].
 */
@Suppress("UNCHECKED_CAST")
class MovieBoxJob(
    private val error: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val sending: MutableState<Any?>,
    private val threadId: String,
    private val selected: z0.o_2,
    private val context: Context,
    @Suppress("unused") private val people: MutableState<Any?>,
    @Suppress("unused") private val extra: MutableState<Any?>,
    @Suppress("unused") private val extra2: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val forwarded = message.value as SupportMessage? ?: return
        sending.value = true
        try {
            ZentetiaApi().forwardSupportMessage(threadId, forwarded.id, selected.map { it.toString() })
            error.value = null
            message.value = null
            selected.clear()
            Toast.makeText(context, "Message transféré", Toast.LENGTH_SHORT).show()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error.value = toUserMessage(e.message ?: "Transfert impossible")
        } finally {
            sending.value = false
        }
    }
}
