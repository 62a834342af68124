// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the invented name
// composables.ComposableLambdas: composableLambda(key, block, composer) = x0.f.c.
package composables

object ComposableLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Any?): x0.a_2 = x0.f.c(key, block, p0.wrap(composer) as p0.q_2)
}
