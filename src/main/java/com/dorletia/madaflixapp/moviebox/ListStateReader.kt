package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.lazy.LazyListState

/** MovieBoxStateQuery's reads ([kind]: the list's end showing, its position, ...) over a plain LazyListState. */
class ListStateReader(state: LazyListState, kind: Int) : () -> Any? {
    private val query = MovieBoxStateQuery(x.s_2(state), kind)

    override fun invoke(): Any? = query.invoke()
}

/** The catalogue client, under the name MovieBoxLoadCoroutine hands it on by (to MovieBoxVisibilityCollector). */
typealias MovieBoxController = MovieBoxClient
