package app.admin

import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Modifier
import app.ui2.AppUiHelpers
import p0.run

/** The admin screens' labelled values, as MessageLambda's first style calls them. */
object AdminUsersUpdater {
    /** [title] at the start, [value] at the end ([AppUiHelpers.LabelValueRow]) inside [modifier]; lowered. */
    @JvmStatic
    fun LabeledValue(title: String, value: String, modifier: Modifier, composer: Any?, changed: Int) =
        (composer as p0.q_2).run { Box(modifier) { AppUiHelpers.LabelValueRow(title, value) } }
}
