package app.support2

import p0.run

/** ErrorMessageKt's members as lowered callers name them (with the real composer, changed flags and defaults last). */
object ErrorMessageKt {
    /** [AnimatedNavItem] under the name DownloadThreadItem calls it by: an entry shown after index × delay. */
    @JvmStatic
    fun showError(index: Int, key: String, delayMillis: Int, content: x0.a_2, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        p0.q_2(composer).run { AnimatedNavItem(index, key, delayMillis, p0.slot(content)) }

    /** [AnimatedBadge] as lowered callers name it (BooleanLambda, its restart lambda). */
    @JvmStatic
    fun showError(visible: Boolean, count: Int, modifier: b1.q_2?, composer: p0.q_2, changed: Int) =
        composer.run { AnimatedBadge(visible, count, modifier ?: androidx.compose.ui.Modifier) }
}
