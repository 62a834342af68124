package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import p0.v0_2

import pe.z_2

import se.j0_2

import app.core.f
import app.core.k_2

/**
 * Collects the flow held by [store], giving the collector a fresh list, [source] and [variant].
 */
class CollectListLambda(
    private val store: k_2,
    private val source: v0_2,
    private val variant: Int
) : suspend (z_2) -> Unit {
    override suspend fun invoke(scope: z_2) {
        // Each invocation gets its own list, so separate runs never share collected items.
        val items = ArrayList<Any>()
        val flow = store.a
        val collector = f(items, source, variant)
        // Runs the flow's collect with this coroutine's continuation
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            j0_2.k(flow, collector, continuation)
        }
    }
}
