// Stand-in for the statics R8 merged under k7.AccountStrings: toImmutableList(list) = a read-only
// copy of the list (what SupportThreadUpdater stores as the thread list's new value); reloadThreads,
// the app's own thread reload ReloadThreadsJob names here; accountEntry/accountList, the saved-account
// line and a marked list MultiActionLambda draws (the app's own pieces).
package k7

import androidx.compose.runtime.MutableState
import p0.run
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.data.SupportThread
import com.dorletia.madaflixapp.data.ZentetiaApi

object AccountStrings {
    @JvmStatic fun <T> toImmutableList(items: List<T>): List<T> = items.toList()

    /**
     * ReloadThreadsJob's reload (R8's names at its call): page 1 of the threads ([filter] blank: the
     * viewer's own; else the managed ones of that role) goes to [remoteThreads] and, by id, to
     * [sortThreads]; the open thread ([pendingDeletes]) is taken from it and its newest messages go to
     * [selectedRespond] and to [localThreads] under its id. Unless [silent], [localFilterStatus] is on
     * meanwhile and a failure goes to [searchQuery] and [contentStatus] (an AppNotice).
     */
    @JvmStatic
    suspend fun reloadThreads(
        repository: app.support2.SupportRole, viewerId: String, filter: String, contentStatus: Function1<*, *>,
        remoteThreads: MutableState<List<SupportThread>?>, localThreads: MutableState<Map<String, List<SupportMessage>>?>,
        pendingDeletes: MutableState<SupportThread?>, selectedRespond: MutableState<List<SupportMessage>>,
        searchQuery: MutableState<String?>, filterStatus: MutableState<List<SupportThread>?>,
        localSearchQuery: MutableState<List<SupportThread>?>, localFilterStatus: MutableState<Boolean?>,
        searchRespond: MutableState<Map<String, List<SupportMessage>>?>, sortThreads: MutableState<Map<String, SupportThread>?>,
        silent: Boolean,
    ) {
        if (!silent) localFilterStatus.value = true
        try {
            val api = ZentetiaApi()
            val threads = (if (filter.isBlank()) api.fetchSupportThreadPage(1, 20) else api.fetchManagedSupportThreads(1, 20, filter, "")).threads
            remoteThreads.value = threads
            sortThreads.value = threads.associateBy { it.id }
            pendingDeletes.value?.let { open -> threads.firstOrNull { it.id == open.id } }?.let { open ->
                pendingDeletes.value = open
                val detail = if (filter.isBlank()) api.fetchSupportMessages(open.id, 1, 30) else api.fetchManagedSupportMessages(open.id, 1, 30)
                selectedRespond.value = detail.messages
                localThreads.value = localThreads.value.orEmpty() + (open.id to detail.messages)
            }
            searchQuery.value = null
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (!silent) {
                val message = app.support2.ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
                searchQuery.value = message
                @Suppress("UNCHECKED_CAST") (contentStatus as Function1<Any?, Any?>).invoke(app.support2.AppNotice(message, "error"))
            }
        } finally {
            if (!silent) localFilterStatus.value = false
        }
    }

    /**
     * One saved account (MultiActionLambda 12, the app's own piece R8 merged here): its [label]; a
     * tap hands it to [onPick] (the e-mail field), « Retirer » runs [onRemove].
     */
    @JvmStatic
    fun accountEntry(label: String, onPick: Function1<Any?, Any?>, onRemove: Function0<*>, composer: Any?, changed: Int) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                androidx.compose.material3.TextButton({ onPick(label) }, androidx.compose.ui.Modifier.weight(1f)) { androidx.compose.material3.Text(label) }
                androidx.compose.material3.TextButton({ onRemove() }) { androidx.compose.material3.Text("Retirer") }
            }
        }

    /** A list of choices (MultiActionLambda's last case): [entries] by their text, [selected] marked; a tap hands one to [onSelect]. */
    @JvmStatic
    fun accountList(changed: Int, onSelect: Function1<Any?, Any?>, selected: String?, entries: List<*>, composer: Any?) =
        (composer as p0.q_2).run {
            androidx.compose.foundation.layout.Column {
                entries.forEach { entry ->
                    val text = entry.toString()
                    androidx.compose.material3.TextButton({ onSelect(entry) }) {
                        androidx.compose.material3.Text(if (text == selected) "✓ $text" else text)
                    }
                }
            }
        }
}
