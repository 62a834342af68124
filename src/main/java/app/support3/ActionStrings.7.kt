/*
 * Loads one page of a support thread into Compose state holders, merges it with the messages
 * already shown and caches the result. It also builds and memoizes a delete-outline vector icon
 * and reads an already-completed future while ignoring interrupts. loadThreadDetail raises a
 * loading flag, fetches, writes thread, pinned, subscription, message, page and has-more state,
 * saves that combined state to SupportCache, then clears the same flag.
 */
package app.support3

import android.content.Context
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import app.support2.ErrorMessageHelper
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.runtime.MutableState
import com.google.common.base.Strings
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import com.google.common.util.concurrent.ListenableFuture
import app.support3.ActionStrings.Companion.mergeMessages

private var arrowBackIcon: ImageVector? = null

/**
 * Null until getDeleteOutlineIcon first runs, then reused by every later call.
 */
private var cachedDeleteOutlineIcon: ImageVector? = null

private var cachedVectorIcon: ImageVector? = null

suspend fun loadThreadDetail(
    pageState: MutableState<Int>,
    loadingMoreState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>,
    forceRefresh: Boolean,
    threadId: String,
    context: Context,
    isSubscribedState: MutableState<Boolean>,
    threadState: MutableState<SupportThread?>,
    pinnedState: MutableState<List<SupportMessage>>,
    messagesState: MutableState<List<SupportMessage>>,
    hasMoreState: MutableState<Boolean>,
    errorState: MutableState<String?>,
    showLoading: Boolean = false,
    loadingMore: Boolean = false
) {
    // Only one flag is raised, and loadingMore wins over showLoading; the matching flag is cleared
    // at the end whether the fetch succeeded or failed.
    if (loadingMore) {
        loadingMoreState.value = true
    } else if (showLoading) {
        loadingState.value = true
    }

    // With loadingMore, the page after the one getCountState reports is fetched; if it reports 2,
    // page 3 is requested. Otherwise the load restarts at page 1.
    val targetPage = if (loadingMore) getCountState(pageState) + 1 else 1
    // Like runCatching, but lets coroutine cancellation propagate.
    val requestResult = try {
        Result.success(
            loadSupportThreadDetail(
                allowManaged = forceRefresh,
                threadId = threadId,
                page = targetPage
            )
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    requestResult.onSuccess { (detail, isSubscribed) ->
        isSubscribedState.value = isSubscribed
        threadState.value = detail.thread
        pinnedState.value = detail.pinnedMessages
        // Messages whose id starts with "local-" are only in local state, so they are set aside
        // and put back after the server page replaces the rest.
        val localSentMessages = messagesState.value.filter { it.id.startsWith("local-") }
        // Loading more merges the newly fetched page with everything already shown. A refresh
        // merges the server messages already held with page 1 plus the local ones.
        messagesState.value = if (loadingMore) {
            mergeMessages(detail.messages, messagesState.value)
        } else {
            val serverMessages = messagesState.value.filterNot { it.id.startsWith("local-") }
            mergeMessages(serverMessages, detail.messages + localSentMessages)
        }
        pageState.value = targetPage
        hasMoreState.value = detail.hasMore

        // The cache gets the merged list and the new page number, so a cached thread matches what
        // is on screen rather than only the last page fetched.
        SupportCache.saveThreadDetail(
            context = context,
            threadId = threadId,
            detail = SupportThreadDetail(
                detail.thread,
                messagesState.value,
                pageState.value,
                detail.perPage,
                hasMoreState.value,
                detail.total,
                pinnedState.value
            )
        )
        errorState.value = null
        SupportUnreadState.refreshUnreadCounts(context)
    }

    val error = requestResult.exceptionOrNull()
    // A failure leaves the messages already shown in place, and it reports an error only when
    // there is nothing to show; a fallback text covers exceptions without a message.
    if (error != null && messagesState.value.isEmpty()) {
        errorState.value = ErrorMessageHelper.toUserMessage(error.message ?: "Impossible de charger cette discussion")
    }
    if (loadingMore) {
        loadingMoreState.value = false
    } else {
        loadingState.value = false
    }
}

fun getDeleteOutlineIcon(): ImageVector {
    // Built once on a 24-unit viewport drawn at 24dp, then stored in cachedDeleteOutlineIcon.
    return cachedDeleteOutlineIcon ?: ImageVector.Builder(name = "Filled.DeleteOutline", defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight = 24.0f, autoMirror = false).apply {
        // Three subpaths: the outer bin body, the inner rectangle, and the lid with its handle.
        path(fill = SolidColor(Color.Black)) {
            moveTo(6.0f, 19.0f)
            curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            horizontalLineToRelative(8.0f)
            curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            lineTo(18.0f, 7.0f)
            lineTo(6.0f, 7.0f)
            verticalLineToRelative(12.0f)
            close()
            moveTo(8.0f, 9.0f)
            horizontalLineToRelative(8.0f)
            verticalLineToRelative(10.0f)
            lineTo(8.0f, 19.0f)
            lineTo(8.0f, 9.0f)
            close()
            moveTo(15.5f, 4.0f)
            lineToRelative(-1.0f, -1.0f)
            horizontalLineToRelative(-5.0f)
            lineToRelative(-1.0f, 1.0f)
            lineTo(5.0f, 4.0f)
            verticalLineToRelative(2.0f)
            horizontalLineToRelative(14.0f)
            lineTo(19.0f, 4.0f)
            close()
        }
    }.build().also {
        cachedDeleteOutlineIcon = it
    }
}

@Throws(ExecutionException::class)
fun ListenableFuture<*>.getUninterruptibly() {
    // Callers must pass a finished future; otherwise check throws IllegalStateException before any
    // wait.
    check(isDone) { Strings.lenientFormat("Future was expected to be done: %s", this) }
    var interrupted = false
    try {
        // An interrupt does not stop the wait; get is retried, and the thread's interrupt flag is
        // set again in finally. An ExecutionException from get propagates.
        while (true) {
            try {
                this.get()
                return
            } catch (_: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}
