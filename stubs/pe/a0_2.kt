// Stand-in for kotlinx.coroutines' CoroutineStart under its R8 name pe.a0_2.
package pe

typealias a0_2 = kotlinx.coroutines.CoroutineStart
