package app.support2

import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home's load in the form ZentetiaTaskCoroutine.loadHomeData starts it (arity, continuation,
 * mode 1): the catalogue's categories, and the kinds of content they hold (each category's
 * content type, once, in the categories' order).
 */
@Suppress("UNUSED_PARAMETER")
fun HomeDataLoader(arity: Int, continuation: Continuation<*>?, mode: Int): suspend CoroutineScope.() -> Pair<List<AppCategory>, List<String>> = {
    val categories = ZentetiaApi().fetchCategories()
    Pair(categories, categories.mapNotNull { it.contentType?.trim()?.takeIf(String::isNotEmpty) }.distinct())
}
