// Stand-in for androidx.compose.runtime.CompositionLocalMap under its R8 name p0.f1_2 (the type of
// composer.m()).
package p0

typealias f1_2 = androidx.compose.runtime.CompositionLocalMap
