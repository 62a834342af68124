/*
 * Holds two no-argument actions on one node, chosen by kind. Kind 0 calls a2.g_2.i for the node
 * and returns m0.v4_2.b. Any other kind keeps node.N in step with whether that lookup is null: it
 * detaches an existing N through v0, or builds one, attaches it through u0 and stores it so later
 * calls do not build it again.
 */
package app.screens

class PlayerSetupLambda(private val node: m0.s3_2, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                a2.g_2.i(node, m0.v6_2.b)
                m0.v4_2.b
            }
            else -> {
                if (a2.g_2.i(node, m0.v6_2.b) == null) {
                    val ripple = node.N
                    if (ripple != null) {
                        node.v0(ripple)
                    }
                } else if (node.N == null) {
                    val color = m0.q3_2(node)
                    // A kind-0 instance over the same node is passed on as the alpha argument.
                    val alpha = PlayerSetupLambda(node, 0)
                    val interactionSource = node.J
                    val bounded = node.K
                    val radius = node.L
                    val ripple: l0.p_2 = if (l0.t_2.a) {
                        l0.c_2(interactionSource, bounded, radius, color, alpha)
                    } else {
                        l0.b_2(interactionSource, bounded, radius, color, alpha)
                    }
                    node.u0(ripple)
                    node.N = ripple
                }
                Unit
            }
        }
    }
}
