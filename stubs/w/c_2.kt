// Stand-in for the foundation-layout statics R8 merged under w.c_2: b(modifier, composer) = Spacer,
// g(modifier) = navigationBarsPadding, e(modifier) = imePadding.
package w
import androidx.compose.foundation.layout.statusBarsPadding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.ui.Modifier
import b1.q
import p0.run

object c_2 {
    @JvmStatic
    fun b(modifier: Modifier, composer: p0.q_2) = composer.run { Spacer(modifier) }

    @JvmStatic fun g(modifier: Modifier): b1.q_2 = modifier.navigationBarsPadding().q()
    /** e(modifier) = imePadding: the sign-in card stays above the keyboard. */
    @JvmStatic fun e(modifier: Modifier): b1.q_2 = modifier.imePadding().q()
    /** h(modifier) = statusBarsPadding. */
    @JvmStatic fun h(modifier: Modifier): b1.q_2 = modifier.statusBarsPadding().q()
}
