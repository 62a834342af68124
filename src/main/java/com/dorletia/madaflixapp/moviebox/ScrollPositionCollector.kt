package com.dorletia.madaflixapp.moviebox

import app.support2.StateDefaults
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the list's scroll position (MovieBoxStateQuery kind 3's pair of the first visible index and
 * its offset) in StateDefaults' saved index and offset, as MovieBoxSuspendTask's case 3 does by polling.
 */
class ScrollPositionCollector private constructor() : FlowCollector<Any?> {
    companion object {
        @JvmField val INSTANCE = ScrollPositionCollector()
    }

    override suspend fun emit(value: Any?) {
        val position = value as rd.k_2
        StateDefaults.savedIndex.value = position.u
        StateDefaults.savedOffset.value = position.v
    }
}
