// Stand-in for androidx.compose.animation.core.Transition.TransitionAnimationState under its R8
// name q.f0_2: an animated value read as a State.
package q

interface f0_2 : androidx.compose.runtime.State<Any?>
