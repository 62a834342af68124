// Stand-in for Compose foundation's Interaction under its R8 name v.j_2.
package v

typealias j_2 = androidx.compose.foundation.interaction.Interaction
