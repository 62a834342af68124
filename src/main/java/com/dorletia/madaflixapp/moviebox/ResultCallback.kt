/*
 * Adapts a two-argument callback into a one-argument one by passing the stored key with each
 * resource; every caseIndex makes the same call.
 */
package com.dorletia.madaflixapp.moviebox

class ResultCallback(
    val callback: Function2<String, MovieBoxResource, Unit>,
    val key: String,
    val caseIndex: Int,
) : Function1<MovieBoxResource, Unit> {
    override fun invoke(res: MovieBoxResource) {
        when (caseIndex) {
            0 -> this.callback.invoke(this.key, res)
            else -> this.callback.invoke(this.key, res)
        }
    }
}
