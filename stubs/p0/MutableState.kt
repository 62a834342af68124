// Stand-in for androidx.compose.runtime.MutableState under the invented name p0.MutableState: the
// real interface (the state stand-in p0.v0_2 is one).
package p0

interface MutableState : State, androidx.compose.runtime.MutableState<Any?>
