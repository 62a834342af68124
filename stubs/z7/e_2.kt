// Stand-in for the R8 blocking call z7.e_2: b(call) runs the call on the current thread.
package z7

class e_2(private val block: () -> Any?) {
    companion object {
        @JvmStatic fun b(call: e_2): Any? = call.block()
    }
}
