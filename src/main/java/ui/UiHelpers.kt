package ui

import app.support2.AppNotice

/** The status line of the king's forms (SupportSendTask): a notice of [type] handed to [onMessage]. */
object UiHelpers {
    @JvmStatic
    fun showStatus(message: String, type: String, onMessage: kotlin.jvm.functions.Function1<Any?, Any?>) {
        onMessage(AppNotice(message, type))
    }

    /**
     * Closes the lowered code's current replace group and opens the next one under [key]; true when
     * [invalid] already holds or [state] changed since the last composition.
     */
    @JvmStatic
    fun nextGroupChanged(composer: androidx.compose.runtime.Composer, invalid: Boolean, key: Int, state: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return invalid or composer.changed(state)
    }
}
