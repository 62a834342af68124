// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the invented name
// lambdas.ComposableLambda (constructor: block, tracked, key): the composable-lambda stand-in x0.a_2.
package lambdas

class ComposableLambda(block: Any, tracked: Boolean, key: Int) : x0.a_2(block, tracked, key)
