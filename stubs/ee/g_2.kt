// Stand-in for kotlin.jvm.functions.Function4 under its R8 name ee.g_2: implementors write d(...),
// invoke hands on to it.
package ee

interface g_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun d(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = d(p1, p2, p3, p4)
}
