// Stand-in for Compose's Outline under its R8 name i1.q_2.
package i1

typealias q_2 = androidx.compose.ui.graphics.Outline
