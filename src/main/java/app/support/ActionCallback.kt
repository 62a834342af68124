package app.support

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * A callback ComposeContentLambda remembers. Kind 26 is the
 * semantics block of a text with a detail: the text is read with its detail as its description.
 * As a content body (the captured action of CallbackLambda) it is handed the composer and flags.
 */
class ActionCallback(private val text: String, private val kind: Int, private val detail: String) : Function1<Any?, Unit> {
    override fun invoke(receiver: Any?) {
        if (kind == 26 && receiver is SemanticsPropertyReceiver) receiver.contentDescription = "$text, $detail"
    }
}
