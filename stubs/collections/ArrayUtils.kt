// Stand-in for kotlin.collections.SetsKt under the invented name collections.ArrayUtils: setOf(array).
package collections

object ArrayUtils {
    @JvmStatic
    fun <T> setOf(elements: Array<out T>): Set<T> = kotlin.collections.setOf(*elements)
}
