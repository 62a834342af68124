// Stand-in for AnimatedContent's child data under its R8 name p.t_2: c its z-index state, j() its value.
package p

class t_2(zIndex: Float) {
    @JvmField val c = FloatCell(zIndex)

    class FloatCell(@JvmField var value: Float) {
        fun j(): Float = value
    }
}
