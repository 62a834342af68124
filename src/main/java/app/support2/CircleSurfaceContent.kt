package app.support2

import androidx.compose.runtime.Composable

/** What the account screens draw inside their small tinted circles. */
object CircleSurfaceContent {
    /** The expiry icon (tinted onPrimaryContainer, to stay readable on the primaryContainer circle). */
    object Inner {
        @Composable
        fun Content() {
            AccountActionContent.ExpirationIcon.Content()
        }
    }
}
