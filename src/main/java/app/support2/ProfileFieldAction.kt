package app.support2

import android.content.Context
import app.loading.ContactIcons
import kotlinx.coroutines.launch

/**
 * ProfileFieldContent's retry (kind 0 the compact row, 1 the centred column; kind 1 hands the message
 * and loading states in the other order): the error message is cleared and the next page of the own
 * support threads for [query] is asked again on [scope] (ContactIcons.loadAll, whose context, query,
 * page and five states the row holds); a new failure's text goes back into the message.
 */
class ProfileFieldAction(
    private val kind: Int,
    private val context: Context,
    private val query: String,
    private val queryState: p0.v0_2,
    private val hasMore: p0.v0_2,
    private val total: p0.v0_2,
    second: p0.v0_2,
    third: p0.v0_2,
    private val threads: p0.v0_2,
    private val page: p0.z0_2,
    private val scope: ue.e_2,
) : ee.a_2 {
    private val loading = if (kind == 0) second else third
    private val message = if (kind == 0) third else second

    override fun invoke(): Any? {
        message.value = null
        scope.launch {
            ContactIcons.loadAll(context, query, page, loading, queryState, threads, hasMore, total) { notice ->
                message.value = (notice as AppNotice).message
                Unit
            }
        }
        return Unit
    }
}
