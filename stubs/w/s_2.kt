// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its R8 name w.s_2:
// wraps a real one and IS one; a() = maxWidth in dp.
package w

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class s_2(scope: BoxWithConstraintsScope) : BoxWithConstraintsScope by scope {
    fun a(): Float = maxWidth.value
}
