// Stand-in for the scope that Play services' measurement script functions run in, under its R8
// name com.google.firebase.messaging.v_2 (unidentified): SortComparator2 only hands it on. As a
// message consumer (DispatchingSuspendLambda kind 12) it holds its scope (u), its consuming block
// (v), its channel (w) and the box of the count of messages left (x).
package com.google.firebase.messaging

open class v_2 {
    @JvmField var u: Any? = null
    @JvmField var v: Any? = null
    @JvmField var w: Any? = null
    @JvmField var x: Any? = null
    /** The scope's named values (a measurement script's variables); t defines one. */
    @JvmField val values = HashMap<String, com.google.android.gms.internal.measurement.n_2>()
    fun t(name: String, value: com.google.android.gms.internal.measurement.n_2) { values[name] = value }
}
