// The R8 name v2.k_2 for Compose UI's LayoutDirection.
package v2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
