// Stand-in for Compose UI's SolidColor (the app names it i1.SolidColor and reads color, the packed
// Long): a brush of one colour, usable wherever a real Brush goes (a real ShaderBrush whose shader
// is that colour).
package i1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader

class SolidColor(val value: Color) : Brush() {
    val color: Long get() = value.value.toLong()

    override fun createShader(size: Size): Shader = LinearGradientShader(Offset.Zero, Offset(1f, 0f), listOf(value, value))

    override fun equals(other: Any?): Boolean = other is SolidColor && other.value == value
    override fun hashCode(): Int = value.hashCode()
    override fun toString(): String = "SolidColor(value=$value)"
}
