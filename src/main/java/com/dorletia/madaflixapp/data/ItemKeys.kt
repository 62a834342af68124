package com.dorletia.madaflixapp.data

/**
 * A lazy list's key or content-type function of an item (LazyItemKeyFunction is one), and its form
 * that also takes the item's index; CallbackDispatcher cases 8-15 hand them the item at an index.
 */
typealias ItemKey = (Any?) -> Any?

typealias IndexedItemKey = (Int, Any?) -> Any?
