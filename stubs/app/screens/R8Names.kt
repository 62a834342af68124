// The material3 statics under R8 names that the catalogue's files import from app.screens: the same
// stand-ins as in m0 (g8_2 = TextKt, b(...) the lowered Text; p7_2 = SurfaceKt, a(...) the lowered Surface).
package app.screens

typealias g8_2 = m0.g8_2
typealias p7_2 = m0.p7_2
