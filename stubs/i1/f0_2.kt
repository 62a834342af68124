// Stand-in for androidx.compose.ui.graphics.LinearGradient under its R8 name i1.f0_2: the brush of
// colors (boxed i1.v_2) at stops from start to end (Offsets packed as Longs).
package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class f0_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long) : ShaderBrush() {
    private val real = Brush.linearGradient(
        *colors.indices.map { (stops?.getOrNull(it) ?: (it.toFloat() / (colors.size - 1).coerceAtLeast(1))) to (colors[it] as v_2).color }.toTypedArray(),
        start = offset(start), end = offset(end),
    ) as ShaderBrush

    override fun createShader(size: Size): Shader = real.createShader(size)

    private companion object {
        fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
