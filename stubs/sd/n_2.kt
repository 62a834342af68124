// Stand-in for kotlin.collections.CollectionsKt under its R8 name sd.n_2: v0(list) = lastOrNull,
// F0(a, b) = a.plus(b), o0(list) = toList, M0(list, n) = take(n), w0(i, list) = getOrNull(i),
// P0(items) = toSet, L0(items, comparator) = sortedWith, K0(items) = sorted.
// C0(list) = lastOrNull (the other overload R8 kept), F0(a, b) = a.plus(b), o0(list) = toList, M0(list, n) = take(n), T0(items) = toSet.
package sd

object n_2 {
    @JvmStatic fun t0(list: List<*>): Any? = list.last()
    /** sorted (EpisodeListContent's season numbers). */
    @JvmStatic fun <T : Comparable<T>> K0(items: Iterable<T>): List<T> = items.sorted()
    @JvmStatic fun v0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun C0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun F0(first: Collection<*>, second: Iterable<*>): ArrayList<Any?> = ArrayList(first.plus(second))
    @JvmStatic fun o0(items: Iterable<*>): List<Any?> = items.toList()
    @JvmStatic fun T0(items: Iterable<*>): Set<Any?> = items.toSet()
    @JvmStatic fun M0(items: Iterable<*>, n: Int): List<Any?> = items.take(n)
    @JvmStatic fun w0(index: Int, list: List<*>): Any? = list.getOrNull(index)
    @JvmStatic fun P0(items: Iterable<*>): Set<Any?> = items.toSet()
    @JvmStatic fun <T> L0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    /** joinToString\$default(items, separator, prefix, postfix, transform, mask): unset parts keep their defaults. */
    @JvmStatic fun A0(items: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}
