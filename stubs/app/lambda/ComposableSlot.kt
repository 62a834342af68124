// ComposableLambdaImpl under the invented name app.lambda.ComposableSlot (as slots.ComposableSlot).
package app.lambda

class ComposableSlot(block: Any, tracked: Boolean, key: Int) : x0.a_2(block, tracked, key)
