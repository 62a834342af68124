// Types the lowered code declares under R8 names: b1.i_2 = Alignment, b1.h_2 = Alignment.Vertical,
// b1.g_2 = Alignment.Horizontal (the values b1.b_2 gives).
package b1

typealias i_2 = androidx.compose.ui.Alignment
typealias h_2 = androidx.compose.ui.Alignment.Vertical
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
