package com.dorletia.madaflixapp.moviebox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import p0.run

/**
 * Button labels drawn in a RowScope, by kind. Kind 27 is the closed discussion's button
 * (ClosedDiscussionNotice): « Ouverture… » while [state] (its busy flag) is set, else
 * « Nouvelle discussion ».
 */
class MovieBoxRowContents(private val kind: Int, private val state: MutableState<Boolean>) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        p0.q_2(composer).run { Text(if (state.value) "Ouverture\u2026" else "Nouvelle discussion") }
    }
}
