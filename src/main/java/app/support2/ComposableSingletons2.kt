/*
 * The three labels are kept as row-scoped lambdas in one object, and each field draws one French
 * Text with default styling.
 */
package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The group creation button's labels (GroupCreationBannerContent mode 0). */
object ComposableSingletons2 {
    val unlimitedButtonContent: @Composable RowScope.() -> Unit = { Text("Illimité") }
    val limitReachedButtonContent: @Composable RowScope.() -> Unit = { Text("Limite atteinte") }
    val newGroupButtonContent: @Composable RowScope.() -> Unit = { Text("Créer le groupe") }
}
