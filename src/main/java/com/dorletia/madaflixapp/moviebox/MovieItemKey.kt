package com.dorletia.madaflixapp.moviebox

/** The catalogue lists' key function of an item and its index (CallbackDispatcher cases 12 and 16). */
typealias MovieItemKey = (Int, Any?) -> Any?
