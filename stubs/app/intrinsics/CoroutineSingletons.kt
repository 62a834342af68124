// Stand-in for the Kotlin stdlib's CoroutineSingletons (internal; the app names it
// app.intrinsics.CoroutineSingletons): COROUTINE_SUSPENDED is the stdlib's own marker, so it
// compares equal to what real suspend functions return.
package app.intrinsics

object CoroutineSingletons {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
