package n8

/**
 * The R8 lambda group n8.s2_2 (kind, one captured state): MovieBoxButtonLambda kind 5 remembers it as
 * its « Réessayer » click. Its body is nowhere and no built screen draws that kind, so it throws its kind.
 */
class s2_2(private val kind: Int, private val state: Any?) : () -> Unit {
    override fun invoke(): Unit = throw IllegalStateException("n8.s2_2 kind $kind")
}
