// Stand-in for the material3 statics R8 merged under m0.v4_2: t(composer) = MaterialTheme.colorScheme
// (as m0.m1_2).
package m0

import androidx.compose.material3.MaterialTheme
import p0.run

object v4_2 {
    @JvmStatic fun t(composer: p0.q_2): m1_2 = composer.run { m1_2(MaterialTheme.colorScheme) }
}
