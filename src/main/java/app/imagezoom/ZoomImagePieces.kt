package app.imagezoom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The crop dialog's header badge: the crop icon (ContentSlot mode 0, through ComposableLambdas.cropSlot). */
@Composable
fun HeaderBadgeContent() {
    ComposableLambdas.cropSlot.invoke(currentComposer, 0)
}

/** The crop dialog's close button content: « Fermer » (ContentSlot mode 1, through ComposableLambdas.closeSlot). */
@Composable
fun DismissButtonContent() {
    ComposableLambdas.closeSlot.invoke(currentComposer, 0)
}
