// Stand-in for the SetCompositeKeyHash outline under the invented name helpers.ComposeOutlines
// (the same outline as j0.a_2.B).
package helpers

object ComposeOutlines {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: runtime.Composer, value: Int, setter: Any?) =
        j0.a_2.B(hash, composer as p0.q_2, value, setter)
}

/** An R8 outline under the invented name helpers.ObjectStringHelper: startPath(x, y) = a new
 * paths.PathBuilder moved to (x, y). */
object ObjectStringHelper {
    @JvmStatic fun startPath(x: Float, y: Float): paths.PathBuilder = paths.PathBuilder(1).apply { moveTo(x, y) }
    @JvmStatic fun pathStartingAt(x: Float, y: Float): paths.PathBuilder = startPath(x, y)
    /** concat(a, b, c, d) = the four texts joined (an outlined string template). */
    @JvmStatic fun concat(a: String, b: String, c: String, d: String): String = a + b + c + d
}
