package app.support

/**
 * The image model a card hands to Coil's AsyncImage (VideoCardContent's thumbnail): Coil's
 * ImageRequest under the name its callers use.
 */
typealias ImageRequestDescriptor = coil.request.ImageRequest
