// Stand-in for kotlin.jvm.functions.Function3 under its R8 name ee.f.
package ee

interface f : Function3<Any?, Any?, Any?, Any?>
