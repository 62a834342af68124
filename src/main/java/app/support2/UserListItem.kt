/*
 * Draws one row of a lazy list of users. An instance is passed to the list as the item content
 * function and is called with each row's index. It looks up users[index], tints the row when that
 * user's id is in the highlighted set, and wraps AccountStatusContent in a rounded, bordered,
 * full-width Surface. All shared states, the scope, the API and the click callback are captured
 * once at construction and handed to every row unchanged, so rows share the same holders.
 */
package app.support2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.format.ByteFormatter
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import kotlinx.coroutines.CoroutineScope

class UserListItem(
    val users: List<ZentetiaUser>,
    val highlightedIds: MutableState<Set<String>>,
    val scope: CoroutineScope,
    val onClick: Function1<Any?, Unit>,
    val selectable: Boolean,
    selectedUser: MutableState<Any?>,
    pendingRequests: MutableState<Any?>,
    errors: MutableState<Any?>,
    loading: MutableState<Any?>,
    api: ZentetiaApi,
    query: MutableState<Any?>,
    refreshing: MutableState<Any?>,
    dismissed: MutableState<Any?>
) : @Composable (LazyItemScope, Int) -> Unit {

    val selectedUser = selectedUser
    val pendingRequests = pendingRequests
    val errors = errors
    val loading = loading
    val api = api
    val query = query
    val refreshing = refreshing
    val dismissed = dismissed

    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) = render(index)

    /** The row of [index] (the item's scope is not needed), as MovieListContent draws it. */
    @Composable
    fun render(index: Int) {
        // index must lie in 0 until users.size, so the list must be sized from this same users
        // list.
        val user = users[index]
        val highlightedIds = highlightedIds
        // Reading the set's value during composition makes the row recompose when a new set is
        // assigned.
        val isHighlighted = highlightedIds.value.contains(user.id)

        val scope = this.scope
        val onClick = this.onClick
        val selectedUser = selectedUser
        val pendingRequests = pendingRequests
        val errors = errors
        val loading = loading
        val api = api
        val query = query
        val refreshing = refreshing
        val dismissed = dismissed
        val selectable = selectable

        // Highlighted users get a faint primary tint instead of the plain surface
        val color = if (isHighlighted) {
            // A 7% alpha keeps the primary colour as a faint wash over the row.
            MaterialTheme.colorScheme.primary.copy(alpha = 0.07f)
        } else {
            MaterialTheme.colorScheme.surface
        }

        // The Int overload is a percentage of the shorter side: an 80dp-high row gets 12dp
        // corners.
        val shape = RoundedCornerShape(15)

        val border = ByteFormatter.border(1, MaterialTheme.colorScheme.outline.copy(alpha = 0.1f))

        // 1.0f is the full available width.
        val modifier = Modifier.fillMaxWidth(1.0f)

        val content = @Composable {
            // The row content gets the index and the highlight set as well, so it can act on the
            // row's own state.
            AccountStatusContent(
                user, index, scope, onClick, selectable,
                highlightedIds, selectedUser, pendingRequests,
                errors, loading, api, query, refreshing, dismissed
            )
        }

        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            border = border,
            content = content
        )
    }

}
