package app.screens

/** SectionContentBuilder's name for [IndexedItemKey] (its key source takes the index and the item). */
typealias IndexedKeyFunction = IndexedItemKey
