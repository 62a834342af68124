// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the invented name
// composable.ComposableSlot (constructor: block, tracked, key): the composable-lambda stand-in x0.a_2.
package composable

class ComposableSlot(block: Any, tracked: Boolean, key: Int) : x0.a_2(block, tracked, key)
