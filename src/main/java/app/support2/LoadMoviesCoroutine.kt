/*
 * Builds a suspend block on TaskScope that hands four state holders and a context to
 * loadAnonymousSupportMessages, after casting each holder to its expected type.
 */
package app.support2

import android.content.Context
import p0.StateHolder
import pe.TaskScope

/**
 * Returns the block without running it, so the load starts only when the caller invokes it.
 */
fun loadMovies(
    firstState: StateHolder<*>,
    secondState: StateHolder<*>,
    thirdState: StateHolder<*>,
    fourthState: StateHolder<*>,
    context: Context,
): suspend TaskScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST") loadAnonymousSupportMessages(firstState as StateHolder<com.dorletia.madaflixapp.data.AppPreferences.AnonymousSupportSession?>, secondState as StateHolder<Boolean>, thirdState as StateHolder<String?>, fourthState as StateHolder<com.dorletia.madaflixapp.data.SupportThreadDetail?>, context)
}
