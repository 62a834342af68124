package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.Text
import p0.run

/**
 * A button's label over a state (SearchContent variant 0, kind 2): « Rechercher », or « Rechercher
 * « text » » once the [state] holds a typed text.
 */
class StateContent(@Suppress("unused") private val kind: Int, private val state: p0.v0_2) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val text = (state.value as? String).orEmpty().trim()
        (composer as p0.q_2).run { Text(if (text.isEmpty()) "Rechercher" else "Rechercher « $text »") }
        return Unit
    }
}
