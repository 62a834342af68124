// Stand-in for material3's internal string lookup under its R8 name n0.t_2: f = the text of a string
// resource, read from the composition's context.
package n0

import androidx.compose.ui.platform.LocalContext
import p0.run

object t_2 {
    @JvmStatic fun f(id: Int, composer: p0.q_2): String = composer.run { LocalContext.current.getString(id) }
}
