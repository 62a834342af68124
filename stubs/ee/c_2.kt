// Stand-in for kotlin.jvm.functions.Function1 under its R8 name ee.c_2.
package ee

interface c_2 : kotlin.Function1<Any?, Any?>, rd.f
