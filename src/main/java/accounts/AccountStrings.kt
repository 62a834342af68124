package accounts

import app.support2.AppNotice
import app.support2.ErrorMessageHelper
import app.support2.SupportRole
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/** The support directory's sync that SupportSyncCollector runs each time its flow emits true. */
object AccountStrings {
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
}
