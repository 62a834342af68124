// Stand-in for androidx.compose.ui.layout.MeasurePolicy under its R8 name y1.f0_2 (a type the
// lowered code declares its measure policies with).
package y1

typealias f0_2 = androidx.compose.ui.layout.MeasurePolicy
