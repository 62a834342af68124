// Stand-in for kotlin.jvm.functions.Function3 (a lowered composable block: scope, composer, changed)
// under the invented name ee.ContentFunction, with the SAM-style constructor its callers use.
package ee

typealias ContentFunction = Function3<Any?, Any?, Any?, Any?>

fun ContentFunction(block: (Any?, Any?, Any?) -> Any?): ContentFunction = block
