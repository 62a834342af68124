// The R8 name t.n0_2 for Compose foundation's Orientation (Vertical, Horizontal).
package t

typealias n0_2 = androidx.compose.foundation.gestures.Orientation
