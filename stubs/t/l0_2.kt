// The R8 name t.l0_2 for Compose foundation's FlingBehavior.
package t

typealias l0_2 = androidx.compose.foundation.gestures.FlingBehavior
