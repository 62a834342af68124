// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder under its R8 name y0.e_2 (the
// holder the root router keeps each tab's saved state in).
package y0

typealias e_2 = androidx.compose.runtime.saveable.SaveableStateHolder
