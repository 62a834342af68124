// Stand-in for kotlin.collections.CollectionsKt under the invented name collections.ListUtils:
// firstOrNull(list).
package collections

object ListUtils {
    @JvmStatic fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
