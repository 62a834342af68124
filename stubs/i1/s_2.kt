// Stand-in for Compose UI's Canvas under its R8 name i1.s_2: wraps the real canvas (real).
package i1

class s_2(@JvmField val real: androidx.compose.ui.graphics.Canvas)
