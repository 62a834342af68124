package com.dorletia.madaflixapp.moviebox

import androidx.compose.material3.Text
import com.dorletia.madaflixapp.data.VideoModel
import p0.run

// The actions and contents ComposeContentLambda2 names in its own package.

/** An action picked by [kind]: 1 hands the list [second] to the callback [first]; 11 opens the creation ([second] its flag). */
class l0_2(private val first: Any?, private val kind: Int, private val second: Any?) : ee.a_2 {
    override fun invoke(): Any? {
        when (kind) {
            1 -> (first as ee.c_2).invoke(second)
            11 -> (second as p0.v0_2).value = true
        }
        return Unit
    }
}

/** Kind 12: the edit mode, which closes the creation ([create], [edit] their flags). */
class k5_2(private val kind: Int, private val create: p0.v0_2, private val edit: p0.v0_2) : ee.a_2 {
    override fun invoke(): Any? {
        create.value = false
        edit.value = !(edit.value as Boolean)
        return Unit
    }
}

/** The help button's action: hands the [role] to [onContact] (its [clipboard] is the screen's). */
class o3(private val clipboard: b2.t1_2, private val role: String, private val onContact: ee.c_2) : ee.a_2 {
    override fun invoke(): Any? = onContact.invoke(role)
}

/** Kind 9: plays [movie] by setting it as the [live] state's value (the card's second action). */
class g2_2(private val movie: VideoModel, private val kind: Int, private val live: p0.v0_2) : ee.a_2 {
    override fun invoke(): Any? {
        live.value = movie
        return Unit
    }
}

/** Kind 0: the variations button's label with their count. */
class w2_2(private val kind: Int, private val variations: List<*>) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        (composer as p0.q_2).run { Text(if (variations.size > 1) "Versions (${variations.size})" else "Version") }
}
