// Types the lowered code declares under R8 names: w.r0_2 (RowMeasurePolicy) and w.u_2
// (ColumnMeasurePolicy) are MeasurePolicies as w.q0_2.a / w.t_2.a give them; w.b_2 is the
// arrangement interface the lowered code keeps both row (horizontal) and column (vertical)
// arrangements under, so it stands as Any (w.q0_2.a / w.t_2.a take it).
package w

typealias r0_2 = androidx.compose.ui.layout.MeasurePolicy
typealias u_2 = androidx.compose.ui.layout.MeasurePolicy
typealias b_2 = Any

// PaddingValues (w.m0_2 is its implementation), and the vertical and horizontal arrangements a lazy
// list's measure policy takes.
typealias l0_2 = androidx.compose.foundation.layout.PaddingValues
typealias g_2 = androidx.compose.foundation.layout.Arrangement.Vertical
typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
