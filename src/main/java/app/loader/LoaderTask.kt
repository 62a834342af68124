package app.loader

import app.imagerequest.ImageFailure
import app.imagerequest.ImageLoaderRenderer
import app.imagerequest.ImageSuccess
import coil3.request.ErrorResult
import coil3.request.SuccessResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The loader that runs a poster's requests. */
typealias ImageRequestOptions = coil3.ImageLoader

/** Runs [request] on [loader] (kind 1), its result as an ImageSuccess or ImageFailure. */
class LoaderTask(
    private val loader: ImageRequestOptions,
    private val request: ImageLoaderRenderer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        check(kind == 1)
        return when (val result = loader.execute(request.request)) {
            is SuccessResult -> ImageSuccess(result.image)
            is ErrorResult -> ImageFailure(result.image)
        }
    }
}
