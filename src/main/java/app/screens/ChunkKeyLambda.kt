package app.screens

/** MovieBoxLazyContent's key of a chunk of results (a key function, a kind, the chunks): [IndexedItemKey]. */
typealias ChunkKeyLambda = IndexedItemKey
