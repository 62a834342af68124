package accounts

import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.SupportRole
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException
import android.content.Context
import p0.run
import androidx.compose.runtime.MutableState
import app.support.cache.SupportCache
import app.support2.Settings
import app.support2.UserRoleFilter
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The support directory's sync that SupportSyncCollector runs each time its flow emits true. */
object AccountStrings {
    /** The unread count's badge (MovieBoxSectionContent2's « Message » row): the support badge, [count] in it. */
    fun countBadge(count: Int, changed: Int, composer: androidx.compose.runtime.Composer) =
        p0.q_2(composer).run { app.support2.AnimatedBadge(true, count, androidx.compose.ui.Modifier) }

    /**
     * Loads the directory of [role]'s audience for the typed [query]: page 1, or the next page after
     * [page] when [append], into [items] (added after the shown ones then), with [hasMore], [total] (the
     * shown count) and [lastSyncAt]. One sync at a time ([loading]); a failure goes to [error] and to
     * [onMessage] as an AppNotice and keeps the list. [kind] and [step] are the screen's own.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    suspend fun syncSupport(
        role: SupportRole, viewerId: String, token: String, onMessage: ee.c_2, kind: p0.v0_2, step: p0.v0_2, loading: p0.v0_2,
        page: p0.z0_2, items: p0.v0_2, query: p0.v0_2, hasMore: p0.v0_2, error: p0.v0_2, total: p0.v0_2, lastSyncAt: p0.v0_2,
        append: Boolean,
    ): Any? {
        if (loading.value == true) return Unit
        loading.value = true
        val next = if (append) page.j() + 1 else 1
        try {
            val result = ZentetiaApi().fetchSupportDirectory(role.audience, (query.value as String?).orEmpty().trim(), next, 20)
            val shown = if (append) (items.value as List<*>? ).orEmpty() + result.users else result.users
            items.value = shown
            page.k(next)
            hasMore.value = result.hasMore
            total.value = shown.size
            error.value = null
            lastSyncAt.value = System.currentTimeMillis()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = ErrorMessageHelper.toUserMessage(e.message ?: "Contacts indisponibles")
            error.value = message
            onMessage.invoke(AppNotice(message, "error"))
        } finally {
            loading.value = false
        }
        return Unit
    }

    /**
     * RefreshSyncTask's managed branch: page 1 of the managed threads of [settings]' group for the typed
     * [query] (the role of [roleFilter] when [filterByRole]) replaces [items], with [page] and [hasMore];
     * the unfiltered list is cached under [label]. Nothing while the managed inbox is off ([enabled]) or a
     * page is loading ([loadingMore]). [loading] is on meanwhile; a failure goes to [error].
     */
    @JvmStatic
    fun refreshManagedList(
        enabled: Boolean, settings: Settings, filterByRole: Boolean, roleFilter: UserRoleFilter, scope: CoroutineScope,
        query: MutableState<String>, items: MutableState<List<SupportThread>>, loading: MutableState<Boolean>,
        error: MutableState<String?>, context: Context, label: String, page: MutableState<Int>, hasMore: MutableState<Boolean>,
        loadingMore: MutableState<Boolean>,
    ) {
        if (!enabled || loadingMore.value) return
        val typed = query.value.trim()
        scope.launch {
            loading.value = true
            try {
                val result = ZentetiaApi().fetchManagedSupportThreads(1, 20, if (filterByRole) roleFilter.value else "", settings.id, typed)
                if (typed != query.value.trim()) return@launch
                items.value = result.threads
                page.value = maxOf(result.page, 1)
                hasMore.value = result.hasMore
                error.value = null
                if (typed.isEmpty()) SupportCache.saveThreads(context, result.threads, label)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
            } finally {
                loading.value = false
            }
        }
    }

    /** The managed inbox's count for the typed [query] (the server's total of its threads), into [summary]. */
    @JvmStatic
    fun refreshManagedSummary(enabled: Boolean, scope: CoroutineScope, query: MutableState<String>, context: Context, summary: MutableState<Int>) {
        if (!enabled) return
        scope.launch {
            runCatching { ZentetiaApi().fetchManagedSupportThreads(1, 1, "", "", query.value.trim()) }
                .onSuccess { summary.value = it.total }
                .onFailure { if (it is CancellationException) throw it }
        }
    }

    /**
     * RefreshSyncTask's own branch: page 1 of the own threads for the typed [query] replaces [items], with
     * [hasMore] and the server's total in [summary]; the unfiltered list is cached. Nothing while a next
     * page is loading ([loadingMore]); [loading] is on meanwhile; a failure goes to [error].
     */
    @JvmStatic
    fun refreshStandardList(
        scope: CoroutineScope, query: MutableState<String>, summary: MutableState<Int>, items: MutableState<List<SupportThread>>,
        error: MutableState<String?>, context: Context, loading: MutableState<Boolean>, hasMore: MutableState<Boolean>,
        loadingMore: MutableState<Boolean>,
    ) {
        if (loadingMore.value) return
        val typed = query.value.trim()
        scope.launch {
            loading.value = true
            try {
                val result = ZentetiaApi().fetchSupportThreadPage(1, 20, typed)
                if (typed != query.value.trim()) return@launch
                items.value = result.threads
                hasMore.value = result.hasMore
                summary.value = result.total
                error.value = null
                if (typed.isEmpty()) SupportCache.saveThreads(context, result.threads)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                error.value = ErrorMessageHelper.toUserMessage(e.message ?: "Actualisation impossible")
            } finally {
                loading.value = false
            }
        }
    }
}
