// Stand-in for a block posted to a Handler under its R8 name pe.t1_2 (DispatchingLambda kind 19 removes it).
package pe

class t1_2(private val block: () -> Unit) : Runnable {
    override fun run() = block()
}
