// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the invented name
// composable.ComposableLambdas: rememberLambda(key, block, composer) = x0.f.c.
package composable

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Any?): x0.a_2 = x0.f.c(key, block, p0.wrap(composer) as p0.q_2)
}
