// Stand-in for kotlin.jvm.functions.Function2 under the invented name ee.Function2.
package ee

interface Function2 : kotlin.Function2<Any?, Any?, Any?>
