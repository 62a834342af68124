// Stand-in for kotlin.jvm.functions.Function4 under its R8 name ee.g_2.
package ee

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?>
