// Stand-in for kotlin.jvm.functions.Function3 (a composable lambda with a receiver scope) under the
// invented name functions.ContentFunction.
package functions

interface ContentFunction : Function3<Any?, Any?, Any?, Any>
