// Stand-in for the Kotlin stdlib's ResultKt.throwOnFailure (internal; the app names it
// app.result.ResultKt): a coroutine body's resume value is either the value or a Failure.
package app.result

/** A failed resumption as app.suspending.SuspendLambda hands it to invokeSuspend. */
class Failure(@JvmField val exception: Throwable)

object ResultKt {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is Failure) throw result.exception
    }
}
