// Stand-in for kotlinx.coroutines' CompletedExceptionally under its R8 name pe.p_2: a its cause.
package pe

open class p_2(@JvmField val a: Throwable, @Suppress("UNUSED_PARAMETER") handled: Boolean = false)
