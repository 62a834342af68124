package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.DisposableEffectResult

/** DisposableEffectHandler's player listener: the retry listener under the name it builds (the same ten arguments). */
internal typealias PlayerStateListener = PlaybackRetryListener

/** The dispose result of an effect that set nothing up (kind 0: no player to listen to). */
internal class DisposeAction(private val kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
