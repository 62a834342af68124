package app.player.ui

/** The state stand-in's Java accessor as lowered Kotlin here calls it: getValue() = the state's value. */
fun p0.d2_2.getValue(): Any? = value
