package app.imagerequest

import coil3.Image
import coil3.request.ImageRequest
import coil3.size.Precision
import coil3.size.Scale
import coil3.size.SizeResolver
import coil3.target.Target

/** An image request as a poster renders it, rebuilt with its target, size and scale. */
class ImageLoaderRenderer(val request: ImageRequest) {
    val defined: ImageRequest.Defined get() = request.defined

    class Builder(private val request: ImageRequest) {
        var target: Target? = null
        // The values resolved for the previous request, dropped when the request changes.
        var resolvedLifecycle: Any? = null
        var resolvedSize: Any? = null
        var resolvedScale: Any? = null
        var sizeResolver: SizeResolver? = null
        var scale: Scale? = null
        var precision: Precision? = null

        fun build(): ImageLoaderRenderer {
            val builder = request.newBuilder()
            target?.let { builder.target(it) }
            sizeResolver?.let { builder.size(it) }
            scale?.let { builder.scale(it) }
            precision?.let { builder.precision(it) }
            return ImageLoaderRenderer(builder.build())
        }
    }

    companion object {
        fun newBuilder(request: ImageLoaderRenderer) = Builder(request.request)
    }
}

/** What a request ended in. */
sealed class ImageResult

class ImageSuccess(val drawable: Image) : ImageResult()

class ImageFailure(val drawable: Image?) : ImageResult()
