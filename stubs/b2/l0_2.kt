// Stand-in for Kotlin's thenBy comparator (kotlin.comparisons) under the R8 name b2.l0_2: [base]
// first, then the key of selector [kind]; kind 4 is a (season, episode) pair's episode, kinds 7
// and 8 a MovieBoxResource's episode and resolution (loadSources' list of links).
package b2

class l0_2(private val base: Comparator<Any?>, private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        base.compare(first, second).takeIf { it != 0 } ?: compareValues(key(first), key(second))

    @Suppress("UNCHECKED_CAST")
    private fun key(item: Any?): Comparable<Any>? = when (kind) {
        7 -> (item as com.dorletia.madaflixapp.moviebox.MovieBoxResource).episode
        8 -> (item as com.dorletia.madaflixapp.moviebox.MovieBoxResource).resolution
        else -> (item as rd.k_2).v
    } as Comparable<Any>?
}
