package com.dorletia.madaflixapp.moviebox

import app.support2.ManagementMode

/**
 * A menu entry's action: closes the menu ([menuState]) and hands the entry's choice to [onSelect].
 * Kind 3 is the own discussions, 4 those managed (MovieBoxContent2's mode menu).
 */
class MenuItemAction(private val onSelect: Function1<*, *>, private val menuState: p0.v0_2, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuState.value = false
        val select = onSelect as (Any?) -> Any?
        when (kind) {
            3 -> select(ManagementMode.Own)
            4 -> select(ManagementMode.Managed)
        }
    }
}
