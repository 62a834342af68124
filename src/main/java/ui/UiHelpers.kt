package ui

import app.support2.AppNotice

/** The status line of the king's forms (SupportSendTask): a notice of [type] handed to [onMessage]. */
object UiHelpers {
    @JvmStatic
    fun showStatus(message: String, type: String, onMessage: kotlin.jvm.functions.Function1<Any?, Any?>) {
        onMessage(AppNotice(message, type))
    }
}
