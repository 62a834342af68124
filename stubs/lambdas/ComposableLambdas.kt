// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the invented name
// lambdas.ComposableLambdas: remember / rememberComposableLambda(key, block, composer) = x0.f.c.
package lambdas

object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Any?): x0.a_2 = x0.f.c(key, block, p0.wrap(composer) as p0.q_2)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any, composer: Any?): x0.a_2 = remember(key, block, composer)
}
