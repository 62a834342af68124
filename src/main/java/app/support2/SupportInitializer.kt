/*
 * Wraps one call to loadAnonymousSupportMessages in an object that can be launched as a suspending
 * block taking a CoroutineScope. The five states given at construction are passed on in the same
 * order each time it runs.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.SupportThreadDetail
import kotlinx.coroutines.CoroutineScope

class SupportInitializer(private val loadingState: MutableState<AppPreferences.AnonymousSupportSession?>, private val errorState: MutableState<Boolean>, private val threadState: MutableState<String?>, private val usersState: MutableState<SupportThreadDetail?>, private val appContext: Context) : suspend (CoroutineScope) -> Unit {
    /** As CoroutineLaunchAction builds it, to launch it as the block of a coroutine (the last argument, a continuation, is unused). */
    constructor(
        loadingState: MutableState<AppPreferences.AnonymousSupportSession?>, errorState: MutableState<Boolean>, threadState: MutableState<String?>,
        usersState: MutableState<SupportThreadDetail?>, appContext: Context, completion: Any?,
    ) : this(loadingState, errorState, threadState, usersState, appContext)

    /**
     * Launching the object calls run; the scope is not passed any further.
     */
    override suspend fun invoke(scope: CoroutineScope) = run(scope)

    suspend fun run(scope: CoroutineScope) = loadAnonymousSupportMessages(loadingState, errorState, threadState, usersState, appContext)
}
