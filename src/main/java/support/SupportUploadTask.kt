package support

import app.download.DownloadTasks
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A support video upload's call as a launch block (MovieBoxTask kind 9): [kind] is DownloadTasks'
 * kind, 1 cancelling the upload [uploadId] on the backend.
 */
class SupportUploadTask(
    private val uploadId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DownloadTasks(kind, uploadId).run()
    }
}
