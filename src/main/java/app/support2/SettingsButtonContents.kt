package app.support2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The contact card's edit button content (ComposeItemRenderer kind 5): ErrorState's « Modifier ». */
object w7_2 {
    @JvmField val j: Any = x0.a_2(EditButtonLambda, true, 0)
}

/** The permission card's three button contents (ComposeItemRenderer kind 3), DialogButtonsLambda's. */
internal val allowNowContent: @Composable RowScope.() -> Unit = { DialogButtonsLambda.allowNowButton(this) }
internal val openAppSettingsContent: @Composable RowScope.() -> Unit = { DialogButtonsLambda.openAppSettingsButton(this) }
internal val permissionGrantedContent: @Composable RowScope.() -> Unit = { DialogButtonsLambda.permissionGrantedButton(this) }
