package keyed

/** An entry sorted by its [key] (SortComparator type 3). */
interface KeyedEntry {
    val key: String
}
