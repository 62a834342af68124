package app.platform

import app.category.CategoryController
import app.result.ResultHolder
import kotlin.coroutines.CoroutineContext

/** Whether a drag waits for the touch slop (kind 11): only while no change is kept in [holder]. */
class CacheStateLogTag(
    private val holder: ResultHolder,
    private val kind: Int,
    @Suppress("unused") private val controller: CategoryController,
) : () -> Boolean {
    override fun invoke(): Boolean = kind == 11 && holder.value == null
}

/** The context element of an HTTP client's own job, which a frame loop must not run under. */
object ClientJobKey {
    val KEY: CoroutineContext.Key<CoroutineContext.Element> = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
