// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its R8 name u1.r_2: wraps
// the real change; c = position as the packed Offset.
package u1

import androidx.compose.ui.input.pointer.PointerInputChange

class r_2(@JvmField val real: PointerInputChange) {
    val c: Long get() = h1.c_2.pack(real.position)
}
