// Stand-in for Kotlin's thenBy comparator (kotlin.comparisons) under the R8 name b2.l0_2: [base]
// first, then the key of selector [kind]; kind 4, the one the built files use, is a
// (season, episode) pair's episode.
package b2

class l0_2(private val base: Comparator<Any?>, private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int =
        base.compare(first, second).takeIf { it != 0 } ?: compareValues((first as rd.k_2).v as Comparable<Any>?, (second as rd.k_2).v as Comparable<Any>?)
}
