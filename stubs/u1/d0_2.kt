// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its R8 name u1.d0_2: wraps
// the real scope; Q = size as the packed IntSize (width high 32 bits, height low).
package u1

import androidx.compose.ui.input.pointer.PointerInputScope

class d0_2(@JvmField val real: PointerInputScope) {
    val Q: Long get() = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}
