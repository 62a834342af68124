// androidx.compose.foundation.MutatePriority under its R8 name r.s0_2.
package r

typealias s0_2 = androidx.compose.foundation.MutatePriority
