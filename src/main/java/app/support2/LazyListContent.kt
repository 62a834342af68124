/*
 * Fills a LazyListScope with one of four layouts picked from the stored values: a loading
 * placeholder, an error item, an empty-state item, or one entry per item with an optional trailing
 * entry. The constructor only stores values. All decisions happen in invoke, which reads
 * error.value when it runs, so a later change to that state counts at the next invocation.
 */
package app.support2

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.ComposeContentLambda
import com.dorletia.madaflixapp.moviebox.ItemForEachLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.Unit

class LazyListContent(
    val loading: Boolean,
    val items: ArrayList<*>,
    val canLoadMore: Boolean,
    val loadingMore: Boolean,
    val error: MutableState<String?>,
    val selectedTabId: SupportTab,
    val showTicketList: Boolean,
    val tabs: MutableState<*>,
    val callbacks: AndroidIntegrationCallbacks,
    val portraitCard: Boolean,
    val strings: SupportStrings,
    val coroutineScope: CoroutineScope,
    val darkMode: MutableState<*>,
    val dark: MutableState<*>,
    val accent: MutableState<*>,
    val sectionBackground: MutableState<*>,
    val context: Context,
    val token: String,
    val sectionForeground: MutableState<*>,
    val selectMode: MutableState<*>,
    val selectedIds: MutableState<*>,
    val autoRefresh: MutableState<*>,
    val sectionRev: MutableState<*>,
    val realtimeConnected: MutableState<*>,
    val modifier: z0.o_2,
    val onItemAction: (Any?, Any?) -> Any?,
    val user: ZentetiaUser,
    val query: String,
    val onLoadMore: (Any?) -> Any?,
    val typingUsers: MutableState<*>,
    val hasMessageSelection: MutableState<*>,
    val selectedMessages: MutableState<*>,
    val selectedSet: MutableState<*>,
    val selectingMessages: MutableState<*>,
    val autoMoreFlags: Int,
) : Function1<LazyListScope, Unit> {

    /**
     * The checks run in a fixed order. Loading comes before error and error before empty, so a
     * load in progress hides any earlier error message.
     */
    override fun invoke(value: LazyListScope): Unit {
        if (loading) {
            p0.m_2.s(value, 8, SupportComposables.loadingItem)
        } else {
            val errorText = error.value
            // The error item appears only while the list is empty. If items are present, a set
            // error message is ignored and the items render instead.
            if (errorText != null && items.isEmpty()) {
                // The error content gets the full tab, theme, selection and refresh state,
                // including the same error holder read above.
                val errorItem = ErrorItemContent(selectedTabId, showTicketList, tabs, callbacks, portraitCard, strings, coroutineScope, darkMode, dark, accent, sectionBackground, context, token, sectionForeground, selectMode, selectedIds, error, autoRefresh, sectionRev, realtimeConnected)
                p0.m_2.q(value, null, x0.a_2(errorItem, true, -549434482), 3)
            } else if (items.isEmpty()) {
                val emptyContent = ComposeContentLambda(13, callbacks)
                p0.m_2.q(value, null, x0.a_2(emptyContent, true, -142406995), 3)
            } else {
                val keyLambda = KeyLambda(3, 0.toByte())
                // The size, ListItemKey and ItemForEachLambda all come from the same items list.
                // Keys and content types therefore cover exactly the entries counted here.
                val size = items.size
                val itemKey = ListItemKey(keyLambda, 4, items)
                val contentType = ItemForEachLambda(items, 7)
                val itemContent = ListItemContent(items, selectedTabId, modifier, darkMode, tabs, context, token, onItemAction, user, query, onLoadMore, showTicketList, coroutineScope, sectionRev, typingUsers, hasMessageSelection, selectedMessages, selectedSet, selectingMessages)
                x.g_2(value).g(size, itemKey, contentType, x0.a_2(itemContent, true, -1091073711))
                // The trailing entry is added if either flag is true. For example, canLoadMore
                // false with loadingMore true still adds it.
                if (canLoadMore || loadingMore) {
                    val autoMore = AutoMoreItem(items, autoMoreFlags)
                    // Uses a fixed string, unlike the item entries, whose keys come from
                    // ListItemKey.
                    p0.m_2.q(value, "support_auto_more", x0.a_2(autoMore, true, 1590292297), 2)
                }
            }
        }
    }
}
