// Stand-in for Compose UI's focus owner under its R8 name (androidx.compose.ui.focus.b_2): a
// FocusManager whose d(direction) moves focus by a FocusDirectionEvent value (3 left, 4 right,
// 5 up, 6 down, ...).
package androidx.compose.ui.focus

import app.core.FocusDirectionEvent

class b_2(private val real: FocusManager) : FocusManager by real {
    fun d(direction: Int): Boolean = real.moveFocus(FocusDirectionEvent(direction).toFocusDirection())
}
