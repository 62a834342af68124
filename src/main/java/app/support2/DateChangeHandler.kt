/*
 * Starts a load when a date string arrives. It sets the loading state, builds a
 * MovieBoxActionCoroutine from the API, the user's id, that date and the shared states, and passes
 * it with scope to pe.b0_2.v.
 */
package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import com.dorletia.madaflixapp.data.ZentetiaUser
import com.dorletia.madaflixapp.moviebox.MovieBoxActionCoroutine

class DateChangeHandler(
    val user: ZentetiaUser,
    val scope: pe.z_2,
    val loadingState: p0.v0_2,
    val api: ZentetiaApi,
    val onResult: (Any?) -> Any?,
    val resultState: p0.v0_2,
    val keyword: String,
    val pageState: p0.v0_2,
    val itemsState: p0.z0_2,
    val selectionState: p0.v0_2,
    val scrollState: p0.z0_2,
    val errorState: p0.v0_2
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val currentDate = p1 as String
        val userId = user.id
        // The flag is set before the action is built and launched. The same loadingState is also
        // handed to the action, so it is already true when the action starts.
        loadingState.value = true
        val action = MovieBoxActionCoroutine(
            api,
            userId,
            currentDate,
            onResult,
            resultState,
            keyword,
            pageState,
            itemsState,
            selectionState,
            scrollState,
            errorState,
            loadingState,
            null
        )
        pe.b0_2.v(scope, null, null, action, 3)
        return Unit
    }
}
