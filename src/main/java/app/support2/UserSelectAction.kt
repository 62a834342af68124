/*
 * Handles a click that selects a user, choosing one of two paths by kind; each branch casts the
 * untyped collaborators to the types it needs. Kind 0 cancels any earlier loading job, shows the
 * cached copy of the user at once, sets loading and launches loadUser, then stores the new job.
 * Any other kind selects a directory user only when none is selected yet.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class UserSelectAction(
    private val user: Any,
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<*>,
    private val context: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val kind: Int
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> {
                val u = user as ZentetiaUser
                (stateHolder.value as Job?)?.cancel()
                callback as MutableState<Boolean>
                (context as MutableState<ZentetiaUser?>).value = UserCache.usersById[u.id] ?: u
                setLoading(callback, true)
                (stateHolder as MutableState<Job?>).value = scope.launch {
                    loadUser(u, extra as ZentetiaApi, context, callback)
                }
            }
            else -> {
                val u = user as SupportDirectoryUser
                val selectedId = stateHolder as MutableState<String>
                // A non-blank selection turns later clicks into no-ops, so a second tap cannot
                // start a second load.
                if (selectedId.value.isBlank()) {
                    selectedId.value = u.id
                    scope.launch { loadDirectoryUser(u, context as Context, callback as Function1<*, *>, extra as Function1<*, *>, selectedId) }
                }
            }
        }
    }
}
