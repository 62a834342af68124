// Stand-in for kotlin.ranges' coerceIn (RangesKt) under the invented name ranges.RangeUtils.
package ranges

object RangeUtils {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
