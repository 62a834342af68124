// Stand-in for kotlin.jvm.functions.Function1 under the invented name ee.Function1.
package ee

interface Function1 : kotlin.Function1<Any?, Any?>
