/*
 * Runs a stored composable lambda in one of two ways, picked by a variant fixed at construction:
 * directly, or inside a Column padded by 13 dp. The scope argument of invoke is never read.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Forwards animated visibility content, or lays out card content in a padded column (variant 1). */
class AnimatedCardContent(
    private val content: ComposableLambda,
    private val variant: Int,
) {
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> content.invoke(currentComposer, 0)
            // In the padded case the lambda also receives the Column scope as its first argument,
            // and 6 is passed as the final Int instead of 0.
            1 -> Column(Modifier.padding(13.dp)) {
                content.invoke(this, currentComposer, 6)
            }
            2 -> content.invoke(currentComposer, 0)
            else -> content.invoke(currentComposer, 0)
        }
    }
}
