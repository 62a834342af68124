package app.support2

/** A storage place a download can go to: its [label] and its place [order] in the list (SupportSortComparator kind 6). */
class StorageInfo(val label: String, val order: Int)
