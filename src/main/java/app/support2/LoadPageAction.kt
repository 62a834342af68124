/*
 * Holds page-loading state and, on invoke, hands it to one of the ActionStrings loaders chosen by
 * mode. Mode 0 calls loadPage with both trailing flags false. Modes 1 and 2 call
 * loadPageWithDefaults with 8192 and 4096. Any other mode, including the 3 fixed by the
 * twelve-argument constructor, calls loadPage with its arguments reordered.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support3.ActionStrings
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadPageAction(
    val items: MutableState<*>,
    val page: MutableState<*>,
    val totalItems: MutableState<*>,
    val isAdmin: Boolean,
    val token: String,
    val context: Context,
    val totalPages: MutableState<*>,
    val loading: MutableState<*>,
    val loadingMore: MutableState<*>,
    val error: MutableState<*>,
    val refreshing: MutableState<*>,
    val progressDialog: MutableState<*>,
    val mode: Int,
) : suspend (CoroutineScope) -> Unit {

    /** LaunchCoroutineAction's form: the lowered lambda's completion (null) before [mode]. */
    constructor(
        items: MutableState<*>, page: MutableState<*>, totalItems: MutableState<*>, isAdmin: Boolean, token: String, context: Context,
        totalPages: MutableState<*>, loading: MutableState<*>, loadingMore: MutableState<*>, error: MutableState<*>,
        refreshing: MutableState<*>, progressDialog: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, mode: Int,
    ) : this(items, page, totalItems, isAdmin, token, context, totalPages, loading, loadingMore, error, refreshing, progressDialog, mode)

    /**
     * Takes totalPages fourth instead of seventh and fixes mode at 3, so invoke always goes to its
     * else branch.
     */
    constructor(
        items: MutableState<*>,
        page: MutableState<*>,
        totalItems: MutableState<*>,
        totalPages: MutableState<*>,
        isAdmin: Boolean,
        token: String,
        context: Context,
        loading: MutableState<*>,
        loadingMore: MutableState<*>,
        error: MutableState<*>,
        refreshing: MutableState<*>,
        progressDialog: MutableState<*>,
    ) : this(items, page, totalItems, isAdmin, token, context, totalPages, loading, loadingMore, error, refreshing, progressDialog, 3)

    /**
     * The scope argument is not used. Every branch delegates straight to ActionStrings with the
     * stored state.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> ActionStrings.loadPage(items, page, totalItems, isAdmin, token, context, totalPages, loading, loadingMore, error, refreshing, progressDialog, false, false)
            1 -> ActionStrings.loadPageWithDefaults(items, page, totalItems, isAdmin, token, context, totalPages, loading, loadingMore, error, refreshing, progressDialog, 8192)
            2 -> ActionStrings.loadPageWithDefaults(items, page, totalItems, isAdmin, token, context, totalPages, loading, loadingMore, error, refreshing, progressDialog, 4096)
            else -> {
                // True when the current list is empty, for example on a first load with no items.
                // items.value must be a List, or the cast throws ClassCastException.
                val append = (items.value as List<*>).isEmpty()
                // The argument order differs from the mode 0 call: page comes first, totalPages
                // third and items tenth. Any edit must keep each position matching loadPage's
                // parameters, because every state argument shares the MutableState type and a swap
                // would still compile.
                ActionStrings.loadPage(page, totalItems, totalPages, isAdmin, token, context, loading, loadingMore, error, items, refreshing, progressDialog, append, false)
            }
        }
    }
}
