package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.SupportDirectoryUser
import com.dorletia.madaflixapp.data.SupportThread
import kotlinx.coroutines.CoroutineScope

/**
 * Bundles the states and context so the screen can start the anonymous message load with a single
 * call.
 */
class SupportInitializer(private val loadingState: MutableState<Boolean>, private val errorState: MutableState<Boolean>, private val threadState: MutableState<SupportThread?>, private val usersState: MutableState<List<SupportDirectoryUser>>, private val appContext: Context) {
    /**
     * The scope argument is not used; the work runs in the caller's coroutine.
     */
    suspend fun run(scope: CoroutineScope) = loadAnonymousSupportMessages(loadingState, errorState, threadState, usersState, appContext)
}
