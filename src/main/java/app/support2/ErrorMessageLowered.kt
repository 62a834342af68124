@file:JvmName("ErrorMessageKt")
@file:JvmMultifileClass

package app.support2

import androidx.compose.ui.Modifier
import p0.run

/** [AnimatedBadge] as lowered callers name it (BooleanLambda, its restart lambda). */
fun showError(visible: Boolean, count: Int, modifier: b1.q_2?, composer: p0.q_2, changed: Int) =
    composer.run { AnimatedBadge(visible, count, modifier ?: Modifier) }
