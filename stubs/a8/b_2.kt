// Stand-in for a waiter queue under its R8 name a8.b_2: c its lock, a the waiting continuations (pe.g_2)
// (DispatchingLambda kind 11 drops a cancelled waiter).
package a8

class b_2 {
    @JvmField val c = Any()
    @JvmField val a: MutableList<pe.g_2> = ArrayList()
}
