// The R8 name u.g_2 for Compose foundation's TargetedFlingBehavior (a snapping row's fling, which the
// lowered code hands on as a FlingBehavior, t.l0_2).
package u

typealias g_2 = androidx.compose.foundation.gestures.TargetedFlingBehavior
