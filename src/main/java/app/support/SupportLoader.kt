package app.support

import android.content.Context
import app.support2.ErrorMessageHelper
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CancellationException

/** The support data loader whose frame LoadDataContinuation keeps. */
object SupportLoader {
    /**
     * The support directory of [key]'s audience ("users" when none) for [queryState]'s text, into
     * [usersState] and [resultState]; [cache] keeps the last list, answered again unless [force].
     * One load at a time ([loadingState]); a failure goes to [errorState] and keeps the list. A
     * [selectedState] user no longer listed is cleared. [context] is the caller's.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    suspend fun loadData(
        context: Context?, key: String?, queryState: p0.v0_2?, selectedState: p0.v0_2?, resultState: p0.v0_2?,
        loadingState: p0.v0_2?, errorState: p0.v0_2?, usersState: p0.v0_2?, cache: z0.o_2?, force: Boolean,
    ): Any? {
        if (loadingState?.value == true) return Unit
        loadingState?.value = true
        try {
            val users = if (!force && cache != null && cache.isNotEmpty()) cache.toList()
            else ZentetiaApi().fetchSupportDirectory(key ?: "users", (queryState?.value as String?).orEmpty().trim(), 1, 50).users
            cache?.run { clear(); addAll(users) }
            usersState?.value = users
            resultState?.value = users
            if (selectedState?.value != null && selectedState.value !in users) selectedState.value = null
            errorState?.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            errorState?.value = ErrorMessageHelper.toUserMessage(e.message ?: "Contacts indisponibles")
        } finally {
            loadingState?.value = false
        }
        return Unit
    }
}
