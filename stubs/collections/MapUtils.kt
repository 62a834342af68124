// Stand-in for kotlin.collections.MapsKt under the invented name collections.MapUtils:
// mapOf(pairs) hands on to the real mapOf.
package collections

object MapUtils {
    @JvmStatic fun <K, V> mapOf(vararg pairs: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(*pairs)
}
