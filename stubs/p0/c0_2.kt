// Stand-in for Compose runtime's derived/latest state under its R8 name p0.c0_2: value = the real
// state's value.
package p0

class c0_2(real: androidx.compose.runtime.State<Any?>) : androidx.compose.runtime.State<Any?> by real
