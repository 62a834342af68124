package management

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support2.ManagedState
import app.support2.UserRoleFilter
import app.support2.toUserMessage
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The support list's loaders that LoadContentCoroutine starts (and, under other names,
 * ManagedActionLambda's retry and SupportFilterSaver): an administrator's managed threads and
 * group capabilities, or the support directory. States are written as the screens hand them in.
 */
object AccountStrings {
    @Suppress("UNCHECKED_CAST")
    private fun MutableState<*>.set(value: Any?) { (this as MutableState<Any?>).value = value }

    private suspend fun guarded(loading: MutableState<*>?, error: MutableState<*>?, block: suspend () -> Unit) {
        loading?.set(true)
        try {
            block()
            error?.set(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error?.set(toUserMessage(e.message ?: "Impossible de charger les discussions"))
        } finally {
            loading?.set(false)
        }
    }

    /**
     * Page 1 of the threads an [admin] manages for the typed [query] and the [role] tab, into
     * [threads], [page], [hasMore] and [total]; unless [showAll], only the [filter]'s (open or closed)
     * threads are kept. [loading] shows while it runs, a failure goes to [error].
     */
    @JvmStatic
    fun loadManagedUsers(admin: Boolean, filter: ManagedState, showAll: Boolean, role: UserRoleFilter, scope: CoroutineScope,
        query: MutableState<*>, threads: MutableState<*>, page: MutableState<*>, hasMore: MutableState<*>, context: Context,
        @Suppress("UNUSED_PARAMETER") token: String, loading: MutableState<*>, total: MutableState<*>, error: MutableState<*>) {
        if (!admin) return
        scope.launch {
            guarded(loading, error) {
                val result = ZentetiaApi().fetchManagedSupportThreads(1, 20, role.id, "", query.value?.toString()?.trim().orEmpty())
                threads.set(result.threads.filter { showAll || filter == ManagedState.All || (it.status == "closed") == (filter == ManagedState.Closed) })
                page.set(result.page)
                hasMore.set(result.hasMore)
                total.set(result.total)
            }
        }
    }

    /** What an [admin] may do with support groups (create, how many, the video limits), into [capabilities]. */
    @JvmStatic
    fun loadManagedDetails(admin: Boolean, scope: CoroutineScope, @Suppress("UNUSED_PARAMETER") query: MutableState<*>,
        @Suppress("UNUSED_PARAMETER") context: Context, capabilities: MutableState<*>) {
        if (!admin) return
        scope.launch { guarded(null, null) { capabilities.set(ZentetiaApi().fetchSupportGroupCapabilities()) } }
    }

    /**
     * Page 1 of the support directory (the people one may write to) for the typed [query] and the
     * [audience] (its value, a role id), into [users] and [hasMore]; [loading] shows while it runs,
     * a failure goes to [error].
     */
    @JvmStatic
    fun loadDirectoryUsers(scope: CoroutineScope, query: MutableState<*>, error: MutableState<*>, hasMore: MutableState<*>,
        limit: MutableState<*>, @Suppress("UNUSED_PARAMETER") context: Context, users: MutableState<*>, loading: MutableState<*>,
        audience: MutableState<*>) {
        scope.launch {
            guarded(loading, error) {
                val perPage = limit.value?.toString()?.toIntOrNull() ?: 20
                val result = ZentetiaApi().fetchSupportDirectory(audience.value?.toString()?.ifBlank { null } ?: UserRoleFilter.All.id,
                    query.value?.toString()?.trim().orEmpty(), 1, perPage)
                users.set(result.users)
                hasMore.set(result.hasMore)
            }
        }
    }
}
