// Stand-in for Compose foundation's bring-into-view request under its R8 name t.i_2: a() = the
// bounds to show (null when they are gone), b = the caller waiting for them to show.
package t

class i_2(@JvmField val a: () -> Any?, @JvmField val b: kotlin.coroutines.Continuation<Unit>)
