package com.dorletia.madaflixapp.moviebox

import app.support2.ManagementMode

/**
 * A chip's choice handed to [onSelect], picked by [kind]: 9 Malagasy ("mg"), 10 French ("fr")
 * (the language chips), 13 the own discussions (the « King » chip).
 */
class SelectAction(private val onSelect: Function1<*, *>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val select = onSelect as (Any?) -> Any?
        when (kind) {
            9 -> select("mg")
            10 -> select("fr")
            13 -> select(ManagementMode.Own)
        }
    }
}
