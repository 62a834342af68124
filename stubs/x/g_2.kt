// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its R8 name x.g_2 (the lowered
// code's type for a lazy list's scope): wraps a real LazyListScope and IS one. g(count, key,
// contentType, content) = items, f(key, contentType, content) = item; the lowered item content
// gets the wrapped item scope (x.b_2), then its index for g (a stand-in lambda x0.a_2 is called as
// it is: its held block, lowered or source-level, decides the arity).
package x

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

@Suppress("UNCHECKED_CAST")
class g_2(@JvmField val real: LazyListScope) : LazyListScope by real {
    fun g(count: Int, key: Any?, contentType: Any?, content: Any?) =
        real.items(count, key as ((Int) -> Any)?, contentType as? (Int) -> Any? ?: { null }) { index ->
            (content as? x0.a_2 ?: content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(b_2(this), index, p0.q_2(currentComposer), 0)
        }

    fun f(key: Any?, contentType: Any?, content: Any?) =
        real.item(key, contentType) {
            (content as? x0.a_2 ?: content as Function3<Any?, Any?, Any?, Any?>).invoke(b_2(this), p0.q_2(currentComposer), 0)
        }
}
