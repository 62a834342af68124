package com.dorletia.madaflixapp.moviebox

/** A menu's text option chosen (DropdownOptions, kind 0): [option] to [onSelect], then the menu [expanded] closes. */
class SelectOptionAction(
    private val onSelect: ee.c_2,
    private val option: String,
    private val expanded: p0.v0_2,
    @Suppress("unused") private val kind: Int,
) : ee.a_2 {
    override fun invoke(): Any? {
        onSelect.invoke(option)
        expanded.value = false
        return Unit
    }
}
