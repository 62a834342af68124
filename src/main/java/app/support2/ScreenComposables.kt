package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The labels ButtonContentLambda2 puts in its buttons. */
object ScreenComposables {
    private val download: @Composable RowScope.() -> Unit = { Text("Télécharger") }

    /** The full-width button's label while no download exists (ButtonContentLambda2 kind 0). */
    @JvmField val downloadButtonContent: x0.a_2 = x0.a_2(download, true, 0)
}
