// Stand-in for androidx.compose.material3.TextFieldColors under its R8 name m0.t7_2: the real class
// itself (it is final, and the lowered code only passes it on).
package m0

typealias t7_2 = androidx.compose.material3.TextFieldColors
