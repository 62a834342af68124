/*
 * Adapts an optional no-argument callback to a one-argument function: mode 0 calls it, and mode 1
 * calls it only when the argument's a() returns true.
 */
package com.dorletia.madaflixapp.moviebox

class KeyboardActionLambda(
    val onQueryChange: (() -> Unit)?,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                onQueryChange?.invoke()
            }

            1 -> {
                if ((p1 as g1.r_2).a()) {
                    onQueryChange?.invoke()
                }
            }

            else -> {
                onQueryChange!!.invoke()
            }
        }
    }
}
