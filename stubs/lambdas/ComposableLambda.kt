// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the invented name
// lambdas.ComposableLambda (constructor: block, tracked, key): the composable-lambda stand-in x0.a_2
// itself, so what ComposableLambdas.remember hands back is one.
package lambdas

typealias ComposableLambda = x0.a_2
