// Stand-in for kotlin.collections.ArraysKt under its R8 name sd.o_2: Y(array) = asList.
package sd

object o_2 {
    @JvmStatic fun Y(array: Array<*>): List<*> = array.asList()
    /** listOf(vararg) (the spread form of asList). */
    @JvmStatic @JvmName("listOfItems") fun Y(vararg items: Any?): List<*> = items.asList()
}
