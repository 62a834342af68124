/*
 * Runs one of two screen-level coroutines chosen by kind. Kind 0 collects a snapshot flow of the
 * list state into MovieBoxVisibilityCollector, and kind 1 calls syncPendingItems for the pending
 * items. The private constructor stores everything in untyped fields. Each public constructor
 * fixes kind and places its list state or pending value in trigger, and its controller or context
 * in source. invoke casts those two fields back according to kind, so they must match what the
 * constructor stored.
 */
package com.dorletia.madaflixapp.moviebox

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import screens.syncPendingItems
import util.isNetworkAvailable

/**
 * Coroutine d'écran : suit l'état de la liste ([kind] 0) ou relance la
 * synchronisation des éléments en attente ([kind] 1).
 */
class MovieBoxLoadCoroutine private constructor(
    val kind: Int,
    val trigger: Any,
    val source: Any,
    val isLoading: MutableState<*>,
    val subtitleLabel: String,
    val localMediaResource: MutableState<*>,
    val typedChoice: MutableState<*>,
    val deviceRegion: MutableState<*>,
    val hint: MutableState<*>,
    val featuredByKey: MutableState<*>,
    val scrollState: MutableState<*>,
    val currentResume: MutableState<*>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0: the list state goes into trigger and the controller into source.
     */
    constructor(
        listState: LazyListState,
        isLoading: MutableState<*>,
        localMediaResource: MutableState<*>,
        typedChoice: MutableState<*>,
        subtitleLabel: String,
        deviceRegion: MutableState<*>,
        hint: MutableState<*>,
        controller: MovieBoxController,
        featuredByKey: MutableState<*>,
        scrollState: MutableState<*>,
        currentResume: MutableState<*>
    ) : this(
        0, listState, controller, isLoading, subtitleLabel, localMediaResource, typedChoice,
        deviceRegion, hint, featuredByKey, scrollState, currentResume
    )

    /**
     * Kind 1: pending goes into trigger and the context into source. Its parameter order differs
     * from the kind 0 constructor, but each parameter maps to the same field by name.
     */
    constructor(
        pending: z0.o_2,
        context: Context,
        isLoading: MutableState<*>,
        subtitleLabel: String,
        localMediaResource: MutableState<*>,
        typedChoice: MutableState<*>,
        deviceRegion: MutableState<*>,
        hint: MutableState<*>,
        featuredByKey: MutableState<*>,
        scrollState: MutableState<*>,
        currentResume: MutableState<*>
    ) : this(
        1, pending, context, isLoading, subtitleLabel, localMediaResource, typedChoice,
        deviceRegion, hint, featuredByKey, scrollState, currentResume
    )

    override suspend fun invoke(scope: CoroutineScope) {

        if (kind == 0) {
            val listState = trigger as LazyListState
            // collect suspends while the flow runs, so the return below is reached only when the
            // flow completes or collection throws. Each value from ListStateReader(listState, 4),
            // after passing through se.k0.h, goes to MovieBoxVisibilityCollector together with the
            // screen states.
            se.k0.h(snapshotFlow(ListStateReader(listState, 4))).collect(
                MovieBoxVisibilityCollector(
                    isLoading,
                    localMediaResource,
                    typedChoice,
                    subtitleLabel,
                    deviceRegion,
                    hint,
                    source as MovieBoxController,
                    featuredByKey,
                    scrollState,
                    currentResume
                )
            )
            return
        }
        val pending = trigger as z0.o_2
        // Nothing is synced when pending is empty or isNetworkAvailable() returns false.
        if (pending.isEmpty() || !isNetworkAvailable()) {
            return
        }
        // delay is cancellable, so if the coroutine is cancelled during these 250 ms,
        // syncPendingItems never runs.
        delay(250L)
        syncPendingItems(
            pending,
            source as Context,
            isLoading,
            subtitleLabel,
            localMediaResource,
            typedChoice,
            deviceRegion,
            hint,
            featuredByKey,
            scrollState,
            currentResume
        )
    }

}
