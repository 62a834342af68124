// Stand-in for androidx.compose.runtime.State under the invented name p0.State: the real interface
// (the state stand-in p0.d2_2 is one).
package p0

interface State : androidx.compose.runtime.State<Any?>
