// Stand-in for the R8 suspend-lambda group a0.i_2 (node, drag state, event, kind) of Compose
// foundation's drag gestures. No kind is run by the built files.
package a0

class i_2(private val node: t.j_2, private val dragState: t.z1_2, private val event: t.e_2, private val kind: Int) {
    suspend operator fun invoke(): Any? = throw IllegalStateException("a0.i_2 kind $kind")
}
