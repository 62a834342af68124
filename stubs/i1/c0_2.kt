// The R8 name i1.c0_2 for Compose UI's GraphicsContext.
package i1

typealias c0_2 = androidx.compose.ui.graphics.GraphicsContext
