package com.dorletia.madaflixapp.moviebox

/**
 * The overlay's centre and picture-in-picture buttons (VideoPlayerScreen): DeferredAction's cases 6
 * (play/pause), 7 (ten seconds ahead) and 5 (picture-in-picture).
 */
typealias PlaybackControlAction = DeferredAction
