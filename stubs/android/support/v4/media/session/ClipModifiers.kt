// Stand-in for geometry statics R8 merged under the invented name
// android.support.v4.media.session.ClipModifiers (a repackaged Compose bag, like b_2 beside it):
// isSpecified(packed) = Offset.isSpecified (neither coordinate is NaN).
package android.support.v4.media.session

object ClipModifiers {
    @JvmStatic fun isSpecified(packed: Long): Boolean =
        !Float.fromBits((packed ushr 32).toInt()).isNaN() && !Float.fromBits(packed.toInt()).isNaN()
}
