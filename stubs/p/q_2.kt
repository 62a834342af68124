// Stand-in for androidx.compose.animation.AnimatedVisibilityScope under its R8 name p.q_2 (the
// lowered code's type for AnimatedVisibility's content scope): wraps a real one and IS one.
package p

import androidx.compose.animation.AnimatedVisibilityScope

class q_2(scope: AnimatedVisibilityScope) : AnimatedVisibilityScope by scope
