// Stand-in for Compose's Brush under its R8 name i1.k_2.
package i1

typealias k_2 = androidx.compose.ui.graphics.Brush
