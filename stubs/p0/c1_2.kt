// Stand-in for androidx.compose.runtime.SnapshotMutableStateImpl under its R8 name p0.c1_2 (what
// mutableStateOf gives): the MutableState stand-in p0.v0_2 over a real snapshot state.
package p0

import androidx.compose.runtime.MutableState

open class c1_2(real: MutableState<Any?>) : v0_2(real)
