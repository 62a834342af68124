package com.dorletia.madaflixapp.moviebox

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// The names MovieBoxPlayerEffect (MovieBoxContentLambda3.kt) gives the player pieces: its
// listener takes NextEpisodeListener's nineteen arguments in the same order and types, the details
// bundle and the played resource standing where that listener takes them.
typealias MovieBoxPlayerState = MovieBoxDetailsBundle
typealias MovieBoxPlayerSettings = MovieBoxResource

/** SupportMessagesContent's content types: MovieboxItemKeys (mode 24, none). */
typealias IndexedValueLambda = MovieboxItemKeys

/** MovieBoxPlayerEffect's listener: NextEpisodeListener, its states held as the stand-ins it reads. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun MovieBoxPlayerListener(
    resources: List<*>, details: MovieBoxDetailsBundle, current: MovieBoxResource, subjectId: String, player: o4.l_2,
    scope: CoroutineScope, first: MutableState<*>, position: p0.a1_2, second: MutableState<*>, firstCount: p0.z0_2,
    third: MutableState<*>, fourth: MutableState<*>, secondCount: p0.z0_2, fifth: MutableState<*>, sixth: MutableState<*>,
    client: MovieBoxClient, title: String, seventh: MutableState<*>, eighth: MutableState<*>,
): NextEpisodeListener {
    fun held(state: MutableState<*>) = state as? p0.v0_2 ?: p0.v0_2(state as MutableState<Any?>)
    return NextEpisodeListener(resources as List<MovieBoxResource>, details, current, subjectId, player, scope, held(first), position,
        held(second), firstCount, held(third), held(fourth), secondCount, held(fifth), held(sixth), client, title, held(seventh), held(eighth))
}

/** What an effect that attached nothing returns: its disposal has nothing to undo. */
class EmptyEffectResult(@Suppress("UNUSED_PARAMETER") kind: Int) : DisposableEffectResult {
    override fun dispose() = Unit
}
