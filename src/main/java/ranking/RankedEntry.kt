package ranking

/** An entry sorted by its [rank], lowest first (SortComparator type 2). */
interface RankedEntry {
    val rank: Int
}
