package app.support.cache

import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The support thread a notification asked to open. MainActivity hands it every launch and new
 * intent; the thread id (extra "thread_id" of a support-message notification) waits in
 * [pendingThreadId] until the session can show it (SupportThreadSync turns it into the
 * "support_thread:" route, or "anonymous_support" for the anonymous session, and clears it).
 */
object SupportThreadIntentHandler {
    @JvmField val pendingThreadId: MutableState<String?> = mutableStateOf(null)

    @JvmStatic
    fun handleOpenThreadIntent(intent: Intent?) {
        val threadId = intent?.getStringExtra("thread_id").orEmpty().trim()
        if (threadId.isNotBlank()) pendingThreadId.value = threadId
    }
}
