// Stand-ins for Compose's pointer input types under invented names: pointer.ScopeHolder (a
// PointerInputScope: it IS one, and keeps the size it had when wrapped, packed as IntSize is:
// width high, height low, in sizePacked) and pointer.ScopeState (a PointerInputChange: offset =
// its position, packed as Offset is).
package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

class ScopeHolder(@JvmField val real: PointerInputScope) : PointerInputScope by real {
    @JvmField val sizePacked: Long = (real.size.width.toLong() shl 32) or (real.size.height.toLong() and 0xffffffffL)
}

class ScopeState(@JvmField val real: PointerInputChange) {
    @JvmField val offset: Long = h1.c_2.pack(real.position)
}
