package app.support2

/**
 * A storage place a download can go to: its [label], its place [order] in the list
 * (SupportSortComparator kind 6) and its sizes [stats] (ComparatorChain kind 20 puts the roomiest first).
 */
class StorageInfo(val label: String, val order: Int, val stats: StorageStats = StorageStats(0L, 0L)) {
    /** The sizes under the name the download sheet (ScreenContentLambda4) reads them by. */
    val space: StorageStats get() = stats
}
