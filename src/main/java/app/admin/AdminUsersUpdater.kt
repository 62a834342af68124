package app.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.ui2.AppUiHelpers
import p0.run

/** The admin screens' labelled values, as MessageLambda's first style calls them. */
object AdminUsersUpdater {
    /** [title] at the start, [value] at the end ([AppUiHelpers.LabelValueRow]) inside [modifier]; lowered. */
    @JvmStatic
    fun LabeledValue(title: String, value: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { Box(modifier) { AppUiHelpers.LabelValueRow(title, value) } }

    /**
     * The managed users' first page for [query], under the name its saved frame, SupportListContinuation,
     * re-enters (its frame holds a title, a callback, a list, an int state and two states). Through
     * [api] (or the app's) with [token]; [loading] is set while it runs; the users go into [users] and to
     * [onResult], their total into [total]. A failure keeps the shown list and is rethrown.
     */
    @JvmStatic
    suspend fun loadUsers(api: com.dorletia.madaflixapp.data.ZentetiaApi?, token: String?, query: String?, total: p0.z0_2?,
                          loading: androidx.compose.runtime.MutableState<Any?>?, users: androidx.compose.runtime.MutableState<Any?>?,
                          onResult: kotlin.jvm.functions.Function1<Any?, Any?>?): Any? {
        loading?.value = true
        try {
            val page = (api ?: com.dorletia.madaflixapp.data.ZentetiaApi()).fetchAdminUsers(token, 1, 20, query.orEmpty())
            users?.value = page.data
            total?.k(page.total)
            onResult?.invoke(page.data)
            return page.data
        } finally {
            loading?.value = false
        }
    }
}
