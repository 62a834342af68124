@file:JvmMultifileClass
@file:JvmName("MovieBoxKt")

package com.dorletia.madaflixapp.moviebox

// MovieBoxKt members the catalogue's moviebox pieces call (the facade's other members are in
// MovieBox.kt).

/** The Int a state holds (the season index of an episode list). */
fun intValueOf(state: p0.v0_2): Int = (state.value as Number).toInt()

/** [intValueOf] under the name the other header variant uses. */
fun unboxInt(state: p0.v0_2): Int = (state.value as Number).toInt()

/** Sets a flag state (a state holding a Boolean). */
fun androidx.compose.runtime.MutableState<Any?>.setFlag(value: Boolean) {
    this.value = value
}
