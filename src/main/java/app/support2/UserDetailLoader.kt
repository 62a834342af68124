/*
 * Loads one user's admin details into Compose state. It raises the loading flag around the fetch
 * and clears the previous error first only when asked to. On success it stores the user; on
 * failure it stores a formatted message, using a fallback text when the exception has none.
 */
package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import java.util.concurrent.CancellationException

class UserDetailLoader(
    private val loadingState: MutableState<Boolean>,
    private val userId: String,
    private val errorState: MutableState<String?>,
    private val userState: MutableState<ZentetiaUser?>,
    // Whether a previous error message is cleared before loading
    private val clearsError: Boolean
) {
    suspend fun load() {
        loadingState.value = true
        if (clearsError) {
            errorState.value = null
        }
        val result = try {
            Result.success(ZentetiaApi().fetchAdminUserDetail(userId))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        result.onSuccess { userState.value = it }
        result.exceptionOrNull()?.let { error ->
            val message = error.message ?: "Informations introuvables"
            errorState.value = ErrorMessageHelper.formatError(message)
        }
        loadingState.value = false
    }
}
