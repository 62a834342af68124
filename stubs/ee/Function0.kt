// Stand-in for kotlin.jvm.functions.Function0 under the invented name ee.Function0.
package ee

interface Function0 : kotlin.Function0<Any?>
