package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import io.ktor.client.call.save
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Run as a coroutine block (`coroutineScope(HomeDataLoader<T>(2, null, mode))`), it hands back
 * [load]'s pair as T: mode 0 the own support thread and the directory (SupportSyncJob), mode 1 the
 * categories and their kinds of content (ZentetiaTaskCoroutine.loadHomeData).
 */
class HomeDataLoader<T>(private val mode: Int) : suspend (CoroutineScope) -> T {
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, continuation: Continuation<*>?, mode: Int) : this(mode)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): T = load(scope) as T

    suspend fun load(input: Any): Any? {
        // Modes 0 and 1 fire two requests concurrently in the caller's scope and wait for both; a
        // failure in either surfaces from its await.
        return when (mode) {
            0 -> {
                // input must be a CoroutineScope in modes 0 and 1 and an HttpResponse otherwise,
                // or the cast throws.
                val scope = input as CoroutineScope
                val api = ZentetiaApi()
                // Started before the second so both run in parallel; the pair keeps this request
                // first.
                val first = scope.async(block = HomeApiRequest(api, 1))
                val second = scope.async(block = HomeApiRequest(api, 0))
                Pair(first.await(), second.await())
            }
            1 -> {
                val scope = input as CoroutineScope
                val api = ZentetiaApi()
                val first = scope.async(block = HomeApiRequest(api, 3))
                val second = scope.async(block = HomeApiRequest(api, 2))
                Pair(first.await(), second.await())
            }
            else -> {
                // Reads the whole body so the response stays usable afterwards
                (input as HttpResponse).call.save().response
            }
        }
    }
}
