// Stand-in for the R8 lambda group a2.h0_2 (kind, captured value) of Compose UI, read by
// snapshotFlow. No kind is read by the files built yet.
package a2

class h0_2(private val kind: Int, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = throw IllegalStateException("a2.h0_2 kind $kind")
}
