package com.dorletia.madaflixapp.moviebox

/** The state stand-in's Java accessors as lowered Kotlin here calls them: value = the state's value. */
fun p0.v0_2.setValue(value: Any?) {
    this.value = value
}

fun p0.d2_2.getValue(): Any? = value

/**
 * The catalogue details a details loader hands on, under the name the actions give them: the
 * actions here only pass them through. They are MovieBoxDetailsBundle, which waits for the
 * catalogue's item and season classes; point this alias at it once those are in.
 */
internal typealias MovieBoxDetails = Any
