package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A fixed piece of composable content, drawn by calling [invoke]. The composer and changed
 * parameters are part of the written signature; implementations draw with the real composer.
 */
interface ComposableContent {
    @Composable
    fun invoke(composer: Composer?, changed: Int)
}
