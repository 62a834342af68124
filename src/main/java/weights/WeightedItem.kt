package weights

/** An item sorted by its [weight], heaviest first (SortComparator type 11). */
interface WeightedItem {
    val weight: Float
}
