package ui

import app.series.CategoriesViewModel
import com.dorletia.madaflixapp.crash.CrashReporter
import kotlinx.coroutines.CoroutineScope

/**
 * MovieBoxEffectLambda kind 3's background work ([kind] 16): a category visit sent to the server
 * after it was recorded locally; a failure is only reported.
 */
class BackgroundWork(
    private val viewModel: CategoriesViewModel,
    private val categoryId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.repository.recordCategoryVisit(categoryId)
            CrashReporter.recordAction("series", "category_history_remote_saved", mapOf("category_id" to categoryId))
        } catch (e: java.util.concurrent.CancellationException) {
            throw e
        } catch (e: Throwable) {
            CrashReporter.recordException(e, "series_category_history_sync", mapOf("category_id" to categoryId))
        }
    }
}
