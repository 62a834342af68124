package semantics

import layout.SortKey

/** An entry ordered by its node's [key], then its [id] (ComparatorChain kinds 0 and 1). */
class SortEntry(val key: SortKey, val id: Int)
