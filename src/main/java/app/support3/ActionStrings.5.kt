/*
 * Toggles a support thread between open and closed through the API, then updates the shared thread
 * state, the cached thread detail and the unread state, and reports the outcome with toasts and
 * CrashReporter events. changeThreadStatus works only on Compose MutableState holders passed in by
 * the caller, and uses threadStatusBusy as a guard that is set before the request and cleared in a
 * finally block. The rest are standalone helpers: a hyphen check, list index and sub-list bound
 * checks, a writer that fills a byte buffer backwards from a lookup table, and a rethrow helper.
 */
package app.support3

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.support2.ErrorMessageHelper
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import coil.compose.AsyncImage
import coil.request.CachePolicy
import coil.request.ImageRequest
import com.dorletia.madaflixapp.crash.CrashReporter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import java.util.Locale
import java.util.concurrent.CancellationException

// This part of the file holds the thread status change flow, the index and range checks,
// the hex digit writer, the user avatar composable (which draws the contact's picture or
// their initial) and the exception rethrow helper. It uses these members declared elsewhere:
//   fun getCountState(state: MutableState<*>): Int
//   fun getSendingState(state: MutableState<*>): Boolean

@JvmField
var cachedPrimary: o1.e_2? = null

@JvmField
var cachedSecondary: o1.e_2? = null

suspend fun changeThreadStatus(
    managedMode: Boolean,
    context: Context,
    sessionToken: String,
    threadState: MutableState<SupportThread?>,
    threadStatusBusy: MutableState<Boolean>,
    managedState: MutableState<Boolean?>,
    messagesState: MutableState<List<SupportMessage>>,
    unreadCountState: MutableState<Int>,
    sendingState: MutableState<Boolean>
) {
    // With no loaded thread there is nothing to toggle, so the call returns before any toast or
    // busy flag change.
    val current = threadState.value ?: return
    // Only the exact status "closed" maps to "open"; any other value, including an unexpected one,
    // is sent as "closed".
    val nextStatus = if (current.status == "closed") "open" else "closed"
    // Outside managed mode a closed thread cannot be reopened; the user is told to start a new
    // discussion instead.
    if (!managedMode && nextStatus == "open") {
        Toast.makeText(context, "Cette discussion est fermée. Veuillez ouvrir une nouvelle discussion.", Toast.LENGTH_LONG).show()
        return
    }
    // A second call while a request is in flight is dropped silently, which prevents duplicate
    // status requests.
    if (threadStatusBusy.value) return
    if (!ErrorMessageHelper.isNetworkAvailable(context)) {
        Toast.makeText(context, "Pas de connexion internet. Impossible de modifier la discussion.", Toast.LENGTH_LONG).show()
        return
    }
    // The flag is set just before the try, so the finally block clears it after every outcome.
    threadStatusBusy.value = true
    try {
    CrashReporter.recordAction(
        area = "support",
        action = "thread_status_change_start",
        values = mapOf(
            "thread_id" to sessionToken,
            "from_status" to current.status,
            "to_status" to nextStatus,
            "managed" to (managedState.value == true).toString()
        )
    )

    // The call result is wrapped in a Result so success and failure are handled by the chained
    // callbacks below.
    val updated = try {
        val api = ZentetiaApi()
        Result.success(api.setSupportThreadStatus(sessionToken, nextStatus, managedState.value == true))
    } catch (e: CancellationException) {
        throw e
    } catch (t: Throwable) {
        Result.failure(t)
    }

    updated
        .onSuccess { thread ->
            CrashReporter.recordAction(
                area = "support",
                action = "thread_status_change_success",
                values = mapOf(
                    "thread_id" to sessionToken,
                    "status" to thread.status
                )
            )
            // The thread returned by the server is stored, not the locally computed nextStatus, so
            // the UI shows whatever status the server actually applied.
            threadState.value = thread
            // The cache gets the updated thread together with the current message list, and the
            // list size is passed as the last field.
            SupportCache.saveThreadDetail(
                context = context,
                threadId = sessionToken,
                detail = SupportThreadDetail(
                    thread,
                    messagesState.value,
                    getCountState(unreadCountState),
                    0,
                    getSendingState(sendingState),
                    messagesState.value.size
                )
            )
            Toast.makeText(
                context,
                when {
                    // Managed mode gets the short text; otherwise closing also tells the user that
                    // continuing needs a new discussion.
                    nextStatus == "closed" && managedMode -> "Discussion fermée"
                    nextStatus == "closed" -> "Discussion fermée. Pour continuer, ouvrez une nouvelle discussion."
                    else -> "Discussion réouverte"
                },
                Toast.LENGTH_SHORT
            ).show()
            SupportUnreadState.incrementManagedUnread(context, forceSeen = true)
        }
        .onFailure { throwable ->
            CrashReporter.recordException(
                throwable = throwable,
                area = "support_thread_status_change",
                values = mapOf(
                    "thread_id" to sessionToken,
                    "target_status" to nextStatus
                )
            )
            // When the throwable has no message, the French fallback text is passed through
            // toUserMessage instead.
            val msg = ErrorMessageHelper.toUserMessage(throwable.message ?: "Impossible de modifier la discussion")
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        }

    } finally {
        // Reached after success, failure, cancellation or any thrown exception, so the busy flag is cleared either way.
        threadStatusBusy.value = false
    }
}

fun expectHyphen(index: Int, input: String) {
  // An index outside the string fails on input[index] with StringIndexOutOfBoundsException before
  // require runs; a wrong character gives IllegalArgumentException.
  require(input[index] == '-') { "Expected '-' (hyphen) at index $index, but was ${input[index]}" }
}

fun checkListIndex(index: Int, list: List<*>) {
  val size = list.size
  // Valid indices are 0 to size - 1, so an empty list rejects every index.
  if (index < 0 || index >= size) {
    throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
  }
}

fun checkSubListBounds(
  fromIndex: Int,
  toIndex: Int,
  list: List<*>
) {
  val size = list.size
  // The order check comes first, so on a list of size 3, (5, 2) throws IllegalArgumentException
  // even though 5 is also out of range.
  if (fromIndex > toIndex) {
    throw IllegalArgumentException(
      "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
    )
  }
  if (fromIndex < 0) throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
  // The range is half-open: on a size-3 list, (0, 3) and (3, 3) pass, while (1, 4) throws.
  if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
}

// Writes `length` bytes of `value` as two hex digits each, filling `dst` backwards from offset + length * 2.
fun writeHexDigits(
  value: Long,
  dst: ByteArray,
  offset: Int,
  length: Int
) {
  var v = value
  // Example with offset 0 and length 2: i starts at 4, the lowest byte of value fills dst[3] and
  // dst[2], and the next byte fills dst[1] and dst[0], so the most significant byte ends up first.
  var i = offset + length * 2
  repeat(length) {
    val byteValue = (255L and v).toInt()
    val digits = me.d_2.a[byteValue]
    // The low 8 bits of the looked-up value go to the later position, and bits 8 to 15 go just
    // before it.
    dst[--i] = digits.toByte()
    dst[--i] = (digits shr 8).toByte()
    v = v shr 8
  }
}

fun rethrowCopied(cause: Throwable) {
    // Prefer a copy of the exception made by ktor; fall back to the original one
    val copy = try {
        io.ktor.utils.io.x_2.b(cause, cause)
    } catch (e: Throwable) {
        null
    }
    // Any failure while copying is ignored and the original is thrown, so this function never
    // returns normally.
    throw copy ?: cause
}
