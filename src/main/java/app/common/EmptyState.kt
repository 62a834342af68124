package app.common

import androidx.compose.runtime.Composable
import app.ui2.AppUiHelpers
import p0.run

/** A list with nothing to show, for lowered callers: the message centred (AppUiHelpers.EmptyState). */
object EmptyState {
    @Composable
    fun Message(message: String) = AppUiHelpers.EmptyState(message)

    /** [Message] for lowered callers. */
    @JvmStatic
    fun Message(message: String, composer: Any?, changed: Int) = (composer as p0.q_2).run { Message(message) }
}
