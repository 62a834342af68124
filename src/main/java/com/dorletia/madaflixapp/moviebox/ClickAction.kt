package com.dorletia.madaflixapp.moviebox

/** A tap that hands on to [onClick], picked by [kind]: 8 dismisses a notice. */
class ClickAction(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8, 15 -> onClick.invoke()
        }
    }
}
