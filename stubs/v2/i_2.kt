// Stand-in for androidx.compose.ui.unit.IntRect under its R8 name v2.i_2: wraps the real one.
package v2

import androidx.compose.ui.unit.IntRect

class i_2(left: Int, top: Int, right: Int, bottom: Int) {
    @JvmField val real = IntRect(left, top, right, bottom)
}
