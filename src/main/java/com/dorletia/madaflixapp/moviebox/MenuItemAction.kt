package com.dorletia.madaflixapp.moviebox

import app.support2.ManagementMode

/**
 * A menu entry's action: closes the menu ([menuState]) and hands the entry's choice to [onSelect].
 * Kind 3 is the own discussions, 4 those managed (MovieBoxContent2's mode menu). An entry whose
 * action takes no choice (CategoryMenuContent's, kinds 1 to 4) runs it.
 */
class MenuItemAction(private val onSelect: Function<*>, private val menuState: p0.v0_2, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        menuState.value = false
        if (onSelect is Function0<*>) { onSelect(); return }
        val select = onSelect as (Any?) -> Any?
        when (kind) {
            3 -> select(ManagementMode.Own)
            4 -> select(ManagementMode.Managed)
        }
    }
}
