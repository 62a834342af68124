package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The label of the expiry reminder's second button, which closes it until the next day. */
object SecondaryButtonContent {
    @JvmField
    val content: @Composable RowScope.() -> Unit = { Text("Plus tard", fontWeight = FontWeight.SemiBold) }
}
