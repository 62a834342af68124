package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Contents handed to the content slot of a host composable (a Surface, a card). */
object ItemContentLambda {
    /** Inside of a full-width dark card: a thin rule separating the parts of the screen around it. */
    val surfaceContent: @Composable () -> Unit = {
        HorizontalDivider(Modifier.padding(horizontal = 18.dp, vertical = 9.dp), color = Color.White.copy(alpha = 0.08f))
    }
}
