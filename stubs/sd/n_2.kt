// Stand-in for kotlin.collections.CollectionsKt under its R8 name sd.n_2: v0(list) = lastOrNull.
package sd

object n_2 {
    @JvmStatic fun v0(list: List<*>): Any? = list.lastOrNull()
}
