// Stand-in for kotlin.jvm.functions.Function0 under its R8 name ee.a_2.
package ee

interface a_2 : kotlin.Function0<Any?>, rd.f
