/*
 * Runs as a two-argument suspend lambda whose kind picks the job. Kind 0 starts a capability fetch
 * on a new ZentetiaApi and may suspend. Any other kind finishes at once with a Boolean. invoke
 * always builds a fresh instance through create and drives that instance with a successful Unit
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.support2

import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 0 loads the support group capabilities from [ZentetiaApi];
 * any other kind reports whether the received value is positive.
 */
internal class CapabilityCheckCoroutine(arity: Int, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    // Resume step for kind 0, received value for the other kind
    @JvmField
    var label: Int = 0

    /**
     * Kind 0 ignores value. Every other kind yields a kind 1 instance whose label holds value as
     * an Int, so 2.9 becomes 2, and a value that is not a Number throws ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> return CapabilityCheckCoroutine(2, completion as Continuation<Any?>, 0) as Continuation<Unit>
            else -> {
                val coroutine = CapabilityCheckCoroutine(2, completion as Continuation<Any?>, 1)
                coroutine.label = (value as Number).toInt()
                return coroutine as Continuation<Unit>
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as CapabilityCheckCoroutine)
                .invokeSuspend(Result.success(Unit))
            else -> {
                val value = (p1 as Number).toInt()
                (create(value, p2 as Continuation<*>) as CapabilityCheckCoroutine)
                    .invokeSuspend(Result.success(Unit))
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                return when (label) {
                    0 -> {
                        result.getOrThrow()
                        val api = ZentetiaApi()
                        // label is set to 1 before the fetch starts. If the fetch suspends, the
                        // resume re-enters at the branch below with the fetched result instead of
                        // fetching again; the value or the suspension marker is returned straight
                        // up.
                        label = 1
                        val fetch: suspend () -> Any? = { api.fetchSupportGroupCapabilities() }
                        fetch.startCoroutineUninterceptedOrReturn(this)
                    }
                    1 -> result.getOrThrow()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            else -> {
                result.getOrThrow()
                // Nothing suspends on this path: a label of 3 gives true, while 0 or -1 gives
                // false.
                return label > 0
            }
        }
    }
}
