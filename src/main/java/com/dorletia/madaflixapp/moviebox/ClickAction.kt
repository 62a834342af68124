package com.dorletia.madaflixapp.moviebox

/** A tap that hands on to [onClick], picked by [kind]: 8 dismisses a notice. */
class ClickAction(private val onClick: Function0<*>, private val kind: Int) : () -> Unit {
    /** A menu's pair option (DropdownOptions, kind 9): its value (the pair's first) to [onSelect], then the menu closes. */
    constructor(onSelect: ee.c_2, option: rd.k_2, expanded: p0.v0_2, kind: Int) : this({
        onSelect.invoke(option.u)
        expanded.value = false
    }, if (kind == 9) 8 else kind)

    override fun invoke() {
        when (kind) {
            8, 15 -> onClick.invoke()
        }
    }
}
