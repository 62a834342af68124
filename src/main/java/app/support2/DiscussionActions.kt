package app.support2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.dorletia.madaflixapp.data.AppCategory
import kotlinx.coroutines.CoroutineScope

/**
 * The closed discussion's actions (ClosedDiscussionNotice). Kind 1, « Nouvelle discussion »:
 * openNewSupportThreadAfterClosed asks the server for a new thread of the member's
 * own ([levelState] is the list's scope, [searchState] its search) while [busyState] is set, then
 * puts its id in [threadIdState], which the thread screen shows; a failure lands in [errorState]
 * and is toasted.
 */
class DiscussionActions(
    private val scope: CoroutineScope,
    private val closed: Boolean,
    private val context: Context,
    private val threadId: String,
    private val levelState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
    private val threadIdState: MutableState<String>,
    private val categoryState: MutableState<AppCategory?>,
    private val errorState: MutableState<String>,
    private val searchState: MutableState<String>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind != 1 || !closed) return
        val error = mutableStateOf<String?>(null)
        openNewSupportThreadAfterClosed(
            false, context,
            { notice -> notice?.let { errorState.value = it.message; Toast.makeText(context, it.message, Toast.LENGTH_LONG).show() } },
            scope, busyState, error, { thread, _ -> threadIdState.value = thread.id },
            mutableStateOf(emptyList()), levelState, searchState, mutableStateOf(null), mutableStateOf(1),
            mutableStateOf(true), mutableStateOf(true),
        )
    }
}
