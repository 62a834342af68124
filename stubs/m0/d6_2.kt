// Stand-in for m0.d6_2, an R8 lambda group from LazyListScope.items(list, key) inlined at its call
// sites: as the key (or content type) of the index, it hands the list's element to the caller's
// function ([kind] only told R8's copies apart).
package m0

class d6_2(private val function: Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = (function as (Any?) -> Any).invoke(items[index])
}
