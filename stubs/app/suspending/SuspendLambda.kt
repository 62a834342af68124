// Stand-in for the Kotlin stdlib's SuspendLambda (kotlin.coroutines.jvm.internal, internal; the app
// names it app.suspending.SuspendLambda): a coroutine body as a state machine. resumeWith hands
// invokeSuspend the value, or an app.result.Failure for an exception, and passes the outcome on to
// the completion unless the body suspended again.
@file:Suppress("UNCHECKED_CAST")

package app.suspending

import app.result.Failure
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase

abstract class SuspendLambda(
    private val functionArity: Int,
    @JvmField val completion: Continuation<*>?,
) : Continuation<Any?>, FunctionBase<Any?> {
    override val arity: Int get() = functionArity

    override val context: CoroutineContext get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<*>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome: Result<Any?> = try {
            val value = invokeSuspend(result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull())
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        (completion as Continuation<Any?>).resumeWith(outcome)
    }
}
