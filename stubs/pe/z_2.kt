// Stand-in for kotlinx.coroutines.CoroutineScope under its R8 name pe.z_2.
package pe

typealias z_2 = kotlinx.coroutines.CoroutineScope
