package app.support3

import android.content.Context
import android.widget.Toast
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.support.cache.SupportCache
import app.support.cache.SupportUnreadState
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaDateTime
import com.dorletia.madaflixapp.data.SupportImagePayload
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import me.p_2
import z0.o_2

// This file shows part of the class ActionStrings: the message actions, the thread
// loading, a semantics value lookup and the two cached icon builders. The members it
// uses from the rest of the class are:
//   fun mergeMessages(vararg lists: List<SupportMessage>): ArrayList<SupportMessage>
//   fun getVisibleState(state: MutableState<Boolean>): Boolean
//   fun getCountState(state: MutableState<Int>): Int
//   fun getSendingState(state: MutableState<Boolean>): Boolean
abstract class ActionStrings {

    companion object {
        var cachedIconAlt: ImageVector? = null

        // Icône « événement » (calendrier)
        var eventIconCache: ImageVector? = null

        val eventIcon: ImageVector
            get() {
                // The icon is built on first access and the same instance is returned afterwards.
                eventIconCache?.let { return it }
                val built = materialIcon(name = "Filled.Event") {
                    materialPath {
                        moveTo(17f, 12f); horizontalLineToRelative(-5f); verticalLineToRelative(5f)
                        horizontalLineToRelative(5f); verticalLineToRelative(-5f); close()
                        moveTo(16f, 1f); verticalLineToRelative(2f); lineTo(8f, 3f); lineTo(8f, 1f)
                        lineTo(6f, 1f); verticalLineToRelative(2f); lineTo(5f, 3f)
                        curveToRelative(-1.11f, 0f, -1.99f, 0.9f, -1.99f, 2f)
                        lineTo(3f, 19f); curveToRelative(0f, 1.1f, 0.89f, 2f, 2f, 2f)
                        horizontalLineToRelative(14f); curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        lineTo(21f, 5f); curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        horizontalLineToRelative(-1f); lineTo(18f, 1f); horizontalLineToRelative(-2f); close()
                        moveTo(19f, 19f); lineTo(5f, 19f); lineTo(5f, 8f); horizontalLineToRelative(14f)
                        verticalLineToRelative(11f); close()
                    }
                }
                eventIconCache = built
                return built
            }
        var cachedIconB: ImageVector? = null

        /** Merges feeds, sorting by createdAt, removing duplicates and near-duplicates. */
        @JvmStatic
        fun mergeMessages(vararg lists: List<SupportMessage>): ArrayList<SupportMessage> {
            // Keyed by id, so when an id appears in several lists the last occurrence wins, while
            // keeping the position of the first.
            val unique = LinkedHashMap<String, SupportMessage>()
            val all = arrayListOf<SupportMessage>()
            for (list in lists) {
                all.addAll(list)
            }
            // Messages with a blank id are never merged.
            all.forEach { m -> if (!m.id.isBlank()) unique[m.id] = m }
            // Sorts on createdAt as stored, not on parsed millis. The sort is stable, so equal
            // createdAt values keep their merge order.
            val sorted = unique.values.sortedWith(compareBy { it.createdAt })

            val merged = arrayListOf<SupportMessage>()
            for (msg in sorted) {
                // Compares against the last kept message, so a run of repeats collapses to its
                // first entry.
                val last = merged.lastOrNull()
                val isDup = last != null &&
                        last.senderId == msg.senderId &&
                        last.body.trim() == msg.body.trim() &&
                        last.attachmentUrl.trim() == msg.attachmentUrl.trim() &&
                        last.replyToMessageId.trim() == msg.replyToMessageId.trim()
                val lastTime = ZentetiaDateTime.parseMillis(last?.createdAt)
                val currentTime = ZentetiaDateTime.parseMillis(msg.createdAt)
                val nearbyInSameSession = lastTime != null &&
                        currentTime != null &&
                        kotlin.math.abs(currentTime - lastTime) <= 8 * 1000L

                // A message is dropped only when it repeats the last kept message's sender,
                // trimmed body, attachment and reply target and lies within 8000 ms of it. For
                // example, a repeat 5 s later is dropped, but one 9 s later is kept. Unparseable
                // times never count as near.
                if (!(isDup && nearbyInSameSession)) {
                    merged += msg
                }
            }
            return merged
        }

        suspend fun loadThreadDetail(
            context: Context,
            threadId: String,
            loading: MutableState<Boolean>,
            thread: MutableState<SupportThread?>,
            pinned: MutableState<List<SupportMessage>>,
            messages: MutableState<List<SupportMessage>>,
            page: MutableState<Int>,
            hasMore: MutableState<Boolean>,
            errorMessage: String,
            clientMessageId: String,
            image: SupportImagePayload? = null,
            sendSource: String = "",
            sendActionId: String = ""
        ) {
            val api = ZentetiaApi()
            // A blank clientMessageId still yields an operation id, built from the current time
            // and the thread id, so every send carries one.
            val operationId = if (clientMessageId.isNullOrBlank()) "client-${System.currentTimeMillis()}-${p_2.W0(8, threadId)}" else clientMessageId
            // After 30 seconds withTimeout throws TimeoutCancellationException, so none of the
            // state below is updated for a send that timed out.
            val detail = withTimeout(30_000L) {
                api.sendSupportMessage(threadId, errorMessage, image, sendSource, sendActionId, operationId)
            }
            loading.value = false
            // A null thread in the response keeps the thread already shown.
            thread.value = detail.thread ?: thread.value
            // An empty pinned list from the server keeps the current pins instead of clearing
            // them.
            if (detail.pinnedMessages.isNotEmpty()) pinned.value = detail.pinnedMessages
            // The local entry whose id equals clientMessageId is dropped before merging, so the
            // server copy of the sent message is not shown next to it.
            messages.value = mergeMessages(messages.value.filter { it.id != clientMessageId }, detail.messages)
            page.value = 1
            hasMore.value = detail.hasMore
            // The saved total is never below the number of loaded messages, e.g. a server total of
            // 3 with 5 messages loaded saves 5.
            SupportCache.saveThreadDetail(
                context,
                threadId,
                SupportThreadDetail(thread.value, messages.value, page.value, detail.perPage, hasMore.value, detail.total.coerceAtLeast(messages.value.size), pinned.value)
            )
        }

        /** The send flag of the quick replies (sendQuickMessage). */
        @JvmStatic
        fun setSending(state: p0.v0_2, sending: Boolean) {
            state.value = sending
        }

        /** A text send as [loadThreadDetail] does it, without image or source (the quick replies). */
        @Suppress("UNCHECKED_CAST")
        suspend fun loadThreadDetailWithDefaults(
            context: Context, body: String, fromState: p0.v0_2, toState: p0.v0_2, listState: p0.v0_2, flagState: p0.v0_2,
            countState: p0.v0_2, stateF: p0.v0_2, sender: String, sessionId: String,
        ) = loadThreadDetail(context, sender, fromState as MutableState<Boolean>, toState as MutableState<SupportThread?>,
            listState as MutableState<List<SupportMessage>>, flagState as MutableState<List<SupportMessage>>,
            countState as MutableState<Int>, stateF as MutableState<Boolean>, body, sessionId)

        /**
         * Returns false when another action is running or the request fails, and true once the
         * change is applied, cached and announced.
         */
        suspend fun performMessageAction(
        context: Context,
        deletingIds: o_2,
        highlightedIds: o_2,
        scope: CoroutineScope,
        threadId: String,
        actionLoading: MutableState<Boolean>,
            error: MutableState<Throwable?>,
        messages: MutableState<List<SupportMessage>>,
        thread: MutableState<SupportThread?>,
            page: MutableState<Int>,
            hasMore: MutableState<Boolean>,
        pendingText: MutableState<SupportMessage?>,
        message: SupportMessage,
        action: String,
        text: String = ""
    ): Boolean {
            // Only one message action runs at a time, guarded by actionLoading.
            if (getVisibleState(actionLoading)) return false
            actionLoading.value = true
            val actionResult = try {
                Result.success(ZentetiaApi().updateSupportMessageAction(threadId, message.id, action, text))
            } catch (cause: CancellationException) {
                throw cause
            } catch (cause: Throwable) {
                Result.failure(cause)
            }
            // onFailure is inline, so this return false leaves performMessageAction itself.
            actionResult.onFailure { cause ->
                Toast.makeText(context, ErrorMessageHelper.toUserMessage(cause.message ?: "Action impossible"), Toast.LENGTH_LONG).show()
                actionLoading.value = false
                return false
            }
            val result = actionResult.getOrThrow()
            error.value = null
            if (action != "delete_for_me") {
                // The server's copy wins; without it, edit stores the trimmed text and deletion
                // for everyone blanks the body and image fields and sets deletedAt.
                val replacement = result.message ?: when (action) {
                    "edit" -> message.copy(body = text.trim(), editedAt = ZentetiaDateTime.nowIso())
                    "delete_for_everyone" -> message.copy(body = "", attachmentUrl = "", attachmentName = "", attachmentMime = "", deletedForEveryoneAt = ZentetiaDateTime.nowIso())
                    else -> message
                }
                val nextMessages = messages.value.map { current -> if (current.id == message.id) replacement else current }
                messages.value = mergeMessages(nextMessages, result.messages)
                if (!highlightedIds.contains(message.id)) highlightedIds.add(message.id)
                // The highlight is cleared in its own coroutine, so this call does not wait for
                // SUPPORT_DELETE_HIGHLIGHT_MS.
                scope.launch { delay(SUPPORT_DELETE_HIGHLIGHT_MS); highlightedIds.remove(message.id) }
            } else {
                // Unlike the highlight, this path suspends the caller for the 220 ms removal
                // delay.
                if (!deletingIds.contains(message.id)) deletingIds.add(message.id)
                // Leaves time for the removal animation before the message disappears
                delay(220L)
                val nextMessages = messages.value.filter { it.id != message.id }
                messages.value = nextMessages
                deletingIds.remove(message.id)
            }
            val nextThread = thread.value
            val finalMessages = messages.value
            val finalPage = getCountState(page)
            // As in loadThreadDetail, the total is kept at least equal to the cached message
            // count.
            val finalTotal = result.total.coerceAtLeast(finalMessages.size)
            SupportCache.saveThreadDetail(context, threadId, SupportThreadDetail(nextThread, finalMessages, finalPage, hasMore = getSendingState(hasMore), total = finalTotal))
            // A pending message that matches the acted-on message is cleared, except after an
            // edit.
            if (pendingText.value?.id == message.id && action != "edit") pendingText.value = null
            val title = when (action) {
                "edit" -> "Message modifié"
                "delete_for_everyone" -> "Message supprimé pour tout le monde"
                else -> "Message supprimé pour vous"
            }
            Toast.makeText(context, title, Toast.LENGTH_SHORT).show()
            SupportUnreadState.incrementManagedUnread(context, true)
            actionLoading.value = false
            return true
    }

        fun getOrNull(config: h2.k_2, key: h2.v_2<*>): Any? {
            val value = config.u[key]
            return value
        }

        var cachedIconC: ImageVector? = null

        val pauseCircleFillLight: ImageVector
            get() {
                // Built once, then reused from cachedIconC.
                cachedIconC?.let { return it }
                val built = materialIcon(name = "Filled.PauseCircle") {
                    materialPath { moveTo(12f, 2f); curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f); reflectiveCurveToRelative(4.48f, 10f, 10f, 10f); reflectiveCurveToRelative(10f, -4.48f, 10f, -10f); reflectiveCurveTo(17.52f, 2f, 12f, 2f); close(); moveTo(11f, 16f); horizontalLineTo(9f); verticalLineTo(8f); horizontalLineToRelative(2f); verticalLineTo(16f); close(); moveTo(15f, 16f); horizontalLineToRelative(-2f); verticalLineTo(8f); horizontalLineToRelative(2f); verticalLineTo(16f); close() }
                }
                cachedIconC = built
                return built
            }
        var cachedIconE: ImageVector? = null
    }
}
