// Stand-in for androidx.compose.ui.focus.FocusRequester under its R8 name g1.o_2: holds a real
// FocusRequester (`real`, for Modifier.focusRequester); b() = requestFocus.
package g1

import androidx.compose.ui.focus.FocusRequester

class o_2(@JvmField val real: FocusRequester = FocusRequester()) {
    fun b() { real.requestFocus() }
}
