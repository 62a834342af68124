package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CoroutineScope

/** Runs [block] on [receiver] under [mutex] at [priority] (a scroll: one of higher or equal priority cancels it). */
class MutateWithBlock(
    private val priority: MutatePriority,
    private val mutex: MutatorMutex,
    private val block: Any?,
    private val receiver: Any?,
    completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        mutex.mutateWith(receiver, priority) { (block as suspend Any?.() -> Any?)(this) }
}
