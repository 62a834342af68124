// Stand-in for Compose UI's OffsetMapping under its R8 name p2.s_2: wraps the real mapping;
// h(offset) = originalToTransformed.
package p2

import androidx.compose.ui.text.input.OffsetMapping

class s_2(private val real: OffsetMapping) {
    fun h(offset: Int): Int = real.originalToTransformed(offset)
}
