// Stand-in for kotlinx.coroutines.Dispatchers under its R8 name pe.j0_2: c = Dispatchers.IO.
package pe

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object j0_2 {
    @JvmField val c: CoroutineDispatcher = Dispatchers.IO
}
