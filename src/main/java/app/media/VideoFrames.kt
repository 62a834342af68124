package app.media

import coil.request.ImageRequest

/** A video without a thumbnail is drawn from its first frame. */
fun ImageRequest.Builder.videoFrameThumbnail(): ImageRequest.Builder = videoFrameMillis(0L)
