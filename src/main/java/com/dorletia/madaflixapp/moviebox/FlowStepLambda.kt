package com.dorletia.madaflixapp.moviebox

import app.datastore.DataState

/** A flow step's predicate over [captured], by kind: 16 holds for store data no newer than the state already emitted. */
class FlowStepLambda(private val captured: Any?, completion: Any?, private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean =
        value is DataState && captured is DataState && value.version <= captured.version
}
