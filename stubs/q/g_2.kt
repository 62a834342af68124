// Stand-in for the outline q.g_2 of rememberCoroutineScope: d(scope, composer) keeps the
// composition's coroutine scope in the slot the caller read empty, in the real canceller (p0.x_2).
package q

object g_2 {
    @JvmStatic
    fun d(scope: kotlinx.coroutines.CoroutineScope, composer: p0.q_2): p0.x_2 = p0.x_2(scope).also { composer.f0(it) }
}
