// Stand-ins for Composer helpers under invented names: runtime.ComposerEmpty (Empty, EMPTY, marker =
// Composer.Empty, as p0.l_2.a) and runtime.ComposerHelpers (endGroups(composer, a, b, c) = the
// three end(isNode) calls R8 outlined into one, in that order).
package runtime

object ComposerEmpty {
    @JvmField val Empty: Any = p0.l_2.a
    @JvmField val EMPTY: Any = p0.l_2.a
    @JvmField val marker: Any = p0.l_2.a
}

object ComposerHelpers {
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }
}
