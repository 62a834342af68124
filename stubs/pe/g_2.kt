// Stand-in for kotlinx.coroutines' CancellableContinuationImpl under its R8 name pe.g_2: a waiter that
// a queue (a8.b_2) holds; a the continuation it resumes.
package pe

class g_2(@JvmField val a: kotlin.coroutines.Continuation<Unit>)
