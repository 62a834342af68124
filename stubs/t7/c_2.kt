// Stand-in for androidx.work.impl.utils.CancelWorkRunnable (forName) under its R8 name t7.c_2:
// run() cancels the unique work of that name.
package t7

class c_2(private val workManager: k7.o_2, private val name: String, private val allowReschedule: Boolean) : Runnable {
    override fun run() = workManager.cancelUniqueWork(name)
}
