/*
 * Acts as a single-argument function whose behavior is fixed by `mode`. Modes 0 and 1 index the
 * stored list with `param` and return null. Mode 2 returns whether `param` equals the stored
 * value. Every other mode requires `param` to be a Number and then returns the stored value
 * unchanged. In every mode except 2, a non-Number `param` throws.
 */
package com.dorletia.madaflixapp.moviebox

class MovieBoxValueFunction(
    private val mode: Int,
    private val value: Any?,
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? {
        when (this.mode) {
            0 -> {
                val index = (param as Number).toInt()
                // The element is looked up but not returned.
                (this.value as List<*>).get(index)
                return null
            }
            1 -> {
                val index = (param as Number).toInt()
                (this.value as List<*>).get(index)
                return null
            }
            2 -> {
                // `==` calls `equals`, so a null `param` matches a null stored value.
                return param == this.value
            }
            3 -> {
                (param as Number).toInt()
                return this.value
            }
            4 -> {
                (param as Number).toInt()
                return this.value
            }
            5 -> {
                (param as Number).toInt()
                return this.value
            }
            else -> {
                (param as Number).toInt()
                return this.value
            }
        }
    }
}
