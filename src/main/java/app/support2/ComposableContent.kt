package app.support2

import androidx.compose.runtime.Composable

/**
 * A fixed piece of screen content that draws itself when called. Holders implement one of the two
 * members: most override [invoke]; some override [Content], which [invoke] calls. A holder must
 * override one of them, or each would call the other forever.
 */
interface ComposableContent {
    @Composable
    operator fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        invoke()
    }
}
