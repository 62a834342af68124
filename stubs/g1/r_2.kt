// Stand-in for androidx.compose.ui.focus.FocusState under its R8 name g1.r_2: wraps the real state
// that onFocusChanged hands out (a stub calling lowered focus callbacks passes it wrapped);
// a() = isFocused.
package g1

import androidx.compose.ui.focus.FocusState

class r_2(@JvmField val real: FocusState) : FocusState by real {
    fun a(): Boolean = real.isFocused
}
