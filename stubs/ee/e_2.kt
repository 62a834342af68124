// Stand-in for kotlin.jvm.functions.Function2 under its R8 name ee.e_2.
package ee

interface e_2 : kotlin.Function2<Any?, Any?, Any?>, rd.f
