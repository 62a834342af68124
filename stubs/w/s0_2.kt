// Stand-in for androidx.compose.foundation.layout.RowScope under its R8 name w.s0_2 (the lowered
// code's type for a Row's content scope): wraps a real RowScope and IS one.
package w

import androidx.compose.foundation.layout.RowScope

class s0_2(scope: RowScope) : RowScope by scope
