// Stand-in for kotlin.collections.ArraysKt under its R8 name sd.o_2: Y(array) = asList, X(list) = lastIndex.
package sd

object o_2 {
    @JvmStatic fun Y(array: Array<*>): List<*> = array.asList()
    /** listOf(vararg) (the spread form of asList). */
    @JvmStatic @JvmName("listOfItems") fun Y(vararg items: Any?): List<*> = items.asList()
    /** X(list) = CollectionsKt.getLastIndex. */
    @JvmStatic fun X(list: List<*>): Int = list.lastIndex
}
