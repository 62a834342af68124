// Stand-in for androidx.compose.ui.graphics.Shape under its R8 name ha.d0_2 (a type the lowered code
// declares shapes with).
package ha

typealias d0_2 = androidx.compose.ui.graphics.Shape
