package ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** A lazy list item that fades in the first time [key] shows, a little later the further down [index] is. */
@Composable
fun AnimatedListItem(index: Int, key: String, content: @Composable () -> Unit) {
    val visible = remember(key) { MutableTransitionState(false).apply { targetState = true } }
    AnimatedVisibility(visible, enter = fadeIn(tween(200, delayMillis = index.coerceIn(0, 10) * 30))) { content() }
}
