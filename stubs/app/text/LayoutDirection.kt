// The invented name app.text.LayoutDirection for Compose UI's LayoutDirection (Ltr, Rtl).
package app.text

typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
