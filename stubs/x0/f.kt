// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its R8 name x0.f:
// c(key, block, composer) = rememberComposableLambda, giving the stand-in lambda x0.a_2.
package x0

object f {
    @JvmStatic
    fun c(key: Int, block: Any, composer: p0.q_2): a_2 = c(key, true, block, composer)

    /** The same, for lowered code that holds the composer as p0.Composer. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: p0.Composer): a_2 = c(key, true, block, composer as p0.q_2)

    /** The same, for lowered code that holds the real composer. */
    @JvmStatic
    fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): a_2 = c(key, true, block, p0.q_2(composer))

    @JvmStatic
    fun c(key: Int, tracked: Boolean, block: Any, composer: p0.q_2): a_2 {
        composer.V(key)
        var lambda = composer.L()
        if (lambda === p0.l_2.a) {
            lambda = a_2(block, tracked, key)
            composer.f0(lambda)
        } else {
            (lambda as a_2).block = block
        }
        composer.p(false)
        return lambda as a_2
    }
}
