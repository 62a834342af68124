// Stand-in for FiniteAnimationSpec under its R8 name q.z_2.
package q

typealias z_2 = androidx.compose.animation.core.FiniteAnimationSpec<*>
