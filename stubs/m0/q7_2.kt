// Stand-in for androidx.compose.material3.SwitchColors under its R8 name m0.q7_2: the real class
// itself (it is final, and the lowered code only passes it on).
package m0

typealias q7_2 = androidx.compose.material3.SwitchColors
