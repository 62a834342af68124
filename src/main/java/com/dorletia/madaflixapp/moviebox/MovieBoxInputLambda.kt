package com.dorletia.madaflixapp.moviebox

/**
 * The change handler of MovieBoxComposable's number fields, chosen by [kind]: 15 the user limit, 16 the
 * allowed devices (1 to 10, so two digits at most). Only digits reach [state].
 */
class MovieBoxInputLambda(@JvmField val kind: Int, @JvmField val state: p0.v0_2) : (String) -> Unit {
    override fun invoke(text: String) {
        val digits = text.filter { it.isDigit() }
        state.value = if (kind == 16) digits.take(2) else digits
    }
}
