// Stand-in for androidx.compose.foundation.layout.BoxScope under its R8 name w.r_2 (the lowered
// code's type for a Box's content scope): wraps a real BoxScope and IS one.
package w

import androidx.compose.foundation.layout.BoxScope

class r_2(scope: BoxScope) : BoxScope by scope
