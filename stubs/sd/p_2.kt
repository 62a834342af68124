// Stand-in for kotlin.collections.CollectionsKt (Iterables) under its R8 name sd.p_2:
// e0(items, default) = collectionSizeOrDefault, a list's starting capacity.
package sd

object p_2 {
    @JvmStatic fun e0(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
