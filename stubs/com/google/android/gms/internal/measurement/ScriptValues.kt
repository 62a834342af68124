// Stand-in for Play services' measurement script values under their R8 names (no served package
// holds them): n_2 is a value (i its text, m its number), t_2 the undefined value, j_2 a function
// value, called with its scope and arguments, and c5_2.a a number made an integer (0 for NaN).
package com.google.android.gms.internal.measurement

interface n_2 {
    fun i(): String
    fun m(): Double
}

open class t_2 : n_2 {
    override fun i(): String = "undefined"
    override fun m(): Double = Double.NaN
}

interface j_2 {
    fun a(scope: com.google.firebase.messaging.v_2?, args: List<n_2>): n_2
}

object c5_2 {
    @JvmStatic fun a(value: Double): Double = if (value.isNaN()) 0.0 else if (value.isInfinite()) value else kotlin.math.truncate(value)
}
