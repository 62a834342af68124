package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope

/**
 * One of HomeDataLoader's parallel requests: 0 the directory's first page (50 people), 1 the own
 * support thread, 2 the kinds of content the categories hold (each once, in their order), 3 the
 * categories.
 */
class HomeApiRequest(private val api: ZentetiaApi, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> api.fetchSupportDirectory("users", "", 1, 50).users
        1 -> api.openSupportThread()
        2 -> api.fetchCategories().mapNotNull { it.contentType?.trim()?.takeIf(String::isNotEmpty) }.distinct()
        else -> api.fetchCategories()
    }
}
