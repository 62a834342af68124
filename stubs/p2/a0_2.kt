// Stand-in for Compose UI's TextFieldValue under its R8 name p2.a0_2: wraps the real value; b = its
// selection as the packed TextRange (start high 32 bits, end low).
package p2

import androidx.compose.ui.text.input.TextFieldValue

class a0_2(@JvmField val real: TextFieldValue) {
    val b: Long get() = (real.selection.start.toLong() shl 32) or (real.selection.end.toLong() and 0xffffffffL)
}
