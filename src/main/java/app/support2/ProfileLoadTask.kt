package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine block CoroutineLaunchAction (kind 0) launches: the suspend function
 * ProfileLoadCoroutine over its four states and context (the last argument, a continuation, is unused).
 */
@Suppress("UNCHECKED_CAST")
class ProfileLoadCoroutine(
    private val first: MutableState<*>, private val second: MutableState<*>, private val third: MutableState<*>,
    private val fourth: MutableState<*>, private val context: Context, completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    private fun MutableState<*>.wrapped() = this as? p0.v0_2 ?: p0.v0_2(this as MutableState<Any?>)

    override suspend fun invoke(scope: CoroutineScope) =
        ProfileLoadCoroutine(first.wrapped(), second.wrapped(), third.wrapped(), fourth.wrapped(), context)
}

/** loadAnonymousSupportMessages over the state stand-ins, as ProfileLoadCoroutine hands them on. */
@Suppress("UNCHECKED_CAST")
suspend fun loadAnonymousSupportMessages(session: p0.v0_2, loading: p0.v0_2, error: p0.v0_2, thread: p0.v0_2, context: Context) =
    loadAnonymousSupportMessages(
        session as MutableState<AppPreferences.AnonymousSupportSession?>, loading as MutableState<Boolean>,
        error as MutableState<String?>, thread as MutableState<SupportThreadDetail?>, context,
    )
