// Stand-in for the statics R8 merged under text.LabeledText: coerceIn(value, min, max) =
// kotlin.ranges.RangesKt.coerceIn(Float, Float, Float) (as s1.c_2.Y).
package text

object LabeledText {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
