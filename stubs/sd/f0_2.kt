// Stand-in for kotlin.collections.SetsKt under its R8 name sd.f0_2: g0(set, element) = minus,
// j0(set, element) = plus (both give a new LinkedHashSet, in the set's order).
package sd

object f0_2 {
    @JvmStatic fun g0(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet(set - element)
    @JvmStatic fun j0(set: Set<*>, element: Any?): LinkedHashSet<Any?> = LinkedHashSet(set + element)
}
