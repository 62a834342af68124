package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * The managed inbox's next page, as ProgressCollector launches it near the list's end (its trailing
 * continuation is the lowered form's): LoadMoreThreads for [role] ([roleFilter])
 * in [groupId]'s threads, [query] typed in [queryState], cached under [label]; the page is added to
 * [items]; a failure's message goes to [error] and [onMessage].
 */
@Suppress("UNCHECKED_CAST")
class ManagedNextPageTask(
    private val loading: MutableState<*>,
    private val items: MutableState<*>,
    private val groupId: String,
    private val query: String,
    private val role: String,
    @Suppress("UNUSED_PARAMETER") settings: Settings,
    private val filterByRole: Boolean,
    private val roleFilter: UserRoleFilter,
    private val context: Context,
    private val label: String,
    private val queryState: MutableState<*>,
    private val page: MutableState<*>,
    private val hasMore: MutableState<*>,
    private val error: MutableState<*>,
    private val onMessage: Function1<Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        LoadMoreThreads(loading as MutableState<Boolean>, page as MutableState<Int>, role, groupId, query, roleFilter, filterByRole,
            queryState as MutableState<String>, context, label, mutableStateOf(groupId), items as MutableState<List<SupportThread>>,
            hasMore as MutableState<Boolean?>, mutableStateOf(null)) {
            (error as MutableState<Any?>).value = it.message
            onMessage(it)
        }.run(scope)
    }
}
