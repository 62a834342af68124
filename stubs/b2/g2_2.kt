// Stand-in for androidx.compose.ui.platform.InfiniteAnimationPolicy's statics under the R8 name
// b2.g2_2: u = its context key.
package b2

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import kotlin.coroutines.CoroutineContext

object g2_2 {
    @JvmField val u: CoroutineContext.Key<InfiniteAnimationPolicy> = InfiniteAnimationPolicy.Key
}
