package app.actions

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.OpenInNew
import widgets.ChatWidgets

/** The tappable action rows as ConfigLambda's second form calls them. */
object ActionStrings {
    /** [ChatWidgets.ActionItem] with an "open" icon: [title] and [subtitle]; a tap runs [onClick]; lowered. */
    @JvmStatic
    fun ActionItem(title: String, subtitle: String, onClick: Function0<*>, composer: Any?, changed: Int) =
        ChatWidgets.ActionItem(title, subtitle, Icons.AutoMirrored.Outlined.OpenInNew, onClick, composer, changed)
}
