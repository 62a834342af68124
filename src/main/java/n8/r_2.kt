package n8

/**
 * The R8 lambda group n8.r_2 (kind, two captured states): MovieBoxButtonLambda kind 1 hands it to a
 * surface as its content. Its body is nowhere and no built screen draws that kind, so it throws its kind.
 */
class r_2(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = throw IllegalStateException("n8.r_2 kind $kind")
}
