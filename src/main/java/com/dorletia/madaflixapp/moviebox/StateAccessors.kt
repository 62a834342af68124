package com.dorletia.madaflixapp.moviebox

/** The state stand-in's Java accessors as lowered Kotlin here calls them: value = the state's value. */
fun p0.v0_2.setValue(value: Any?) {
    this.value = value
}

fun p0.d2_2.getValue(): Any? = value
