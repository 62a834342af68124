/*
 * Runs one of five suspending tasks picked by caseIndex, each reading or writing the two
 * MutableState holders it is given. Case 0 waits, then publishes the trimmed query text to
 * sharedState. Case 1 reads that text back and requests a directory page. Cases 2 to 4 wait and
 * then clear a flag that was true. What each holder means depends on the case, so callers must
 * store the type that case casts to, or the cast throws.
 */
package app.support2

import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.moviebox.setBooleanState
import kotlinx.coroutines.delay

internal class SupportSearchCoroutine(
    private val caseIndex: Int,
    private val query: MutableState<Any?>,
    private val sharedState: MutableState<Any?>,
) {
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                // Debounce the typed text before publishing its trimmed form
                delay(340)
                sharedState.value = (query.value as String).trim()
                return Unit
            }
            1 -> {
                val api = ZentetiaApi()
                // Only the exact string "admins" selects the admin role; any other value, null
                // included, falls back to "users".
                val role = if (query.value == "admins") "admins" else "users"
                // sharedState must hold a String, such as the text case 0 publishes; any other
                // type throws ClassCastException.
                val q = sharedState.value as String
                // First page, 50 entries
                return api.fetchSupportDirectory(role, q, 1, 50)
            }
            2 -> {
                // The timer starts only if the flag is true; after 850 ms the flag goes false and
                // sharedState is set to 0f.
                if (query.value as Boolean) {
                    delay(850)
                    query.value = false
                    sharedState.value = 0f
                }
                return Unit
            }
            3 -> {
                // sharedState is checked once, before the 3 s wait, so the flag is still cleared
                // if sharedState turns true during the wait.
                if (query.value as Boolean && !(sharedState.value as Boolean)) {
                    delay(3000)
                    query.value = false
                }
                return Unit
            }
            else -> {
                // Any caseIndex other than 0 to 3 lands here: the same guard as case 3, with an
                // 1100 ms wait and clearing through setBooleanState.
                if (query.value as Boolean && !(sharedState.value as Boolean)) {
                    delay(1100)
                    setBooleanState(query, false)
                }
                return Unit
            }
        }
    }
}
