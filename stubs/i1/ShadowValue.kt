// Stand-in for Compose UI's Shadow (the app names it i1.ShadowValue) with colour and offset as
// packed Longs; NONE = Shadow.None (black, no offset, no blur).
package i1

import androidx.compose.ui.graphics.Color

class ShadowValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    override fun equals(other: Any?): Boolean =
        other is ShadowValue && other.color == color && other.offset == offset && other.blurRadius == blurRadius

    override fun hashCode(): Int = (color.hashCode() * 31 + offset.hashCode()) * 31 + blurRadius.hashCode()

    companion object {
        @JvmField val NONE: ShadowValue = ShadowValue(Color.Black.value.toLong(), 0L, 0f)
    }
}
