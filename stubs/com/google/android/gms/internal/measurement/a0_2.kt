// Stand-in for a Play services measurement script function under its R8 name a0_2 (TypedHolder):
// given a value, it answers the scope it was defined in.
package com.google.android.gms.internal.measurement

interface a0_2 {
    fun f(channel: n_2): com.google.firebase.messaging.v_2
}
