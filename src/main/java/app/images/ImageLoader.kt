package app.images

import coil3.request.ImageResult

typealias ImageRequest = coil3.request.ImageRequest

/** A request whose result goes to [onResult]. */
class ImageRequestCallback(val request: ImageRequest, val onResult: (ImageResult) -> Unit)

/** Runs requests on Coil's [loader]. */
class ImageLoader(private val loader: coil3.ImageLoader) {
    suspend fun load(request: ImageRequest): ImageResult = loader.execute(request)

    suspend fun load(request: ImageRequestCallback) {
        request.onResult(loader.execute(request.request))
    }
}
