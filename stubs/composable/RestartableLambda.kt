// Compose runtime's ComposableLambdaImpl (block, tracked, key) under the name the app gives it: the
// bridge's x0.a_2.
package composable

typealias RestartableLambda = x0.a_2
