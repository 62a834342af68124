// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its R8 name
// p0.x_2: u = its coroutine scope; it is remembered as the real one, which cancels the scope when
// the composition forgets it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver

class x_2(@JvmField val u: kotlinx.coroutines.CoroutineScope) :
    RememberObserver by CompositionScopedCoroutineScopeCanceller(u)
