package ui

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.sender.AnnouncementSender
import app.support2.SupportScreenContent2
import p0.run

// The king's private-message list (MovieBoxScreenLambda kind 2): its header, the placeholders while
// the recipients load and the form. Its states are the values SupportScreenContent2's composer
// takes, in its order.

/** The header item: « Retour » (onBack) and the screen's title. */
class ScreenHeaderContent(private val onBack: () -> Unit, private val kind: Int) : ee.f {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("Retour") }
            Text("Messages privés", fontWeight = FontWeight.Bold, fontSize = 20.sp)
        }
    }
}

object LoadingPlaceholders {
    /** One skeleton row a placeholder item, while the recipients load. */
    @JvmField val placeholderItem: (Any?, Any?, Any?, Any?) -> Any? = { _, _, composer, _ ->
        (composer as p0.q_2).run { app.support.FormReset.row() }
    }
}

/**
 * The list's form item: the composer, SupportScreenContent2 mode 0, under the name
 * MovieBoxScreenLambda kind 2 gives it (the same 14 values in the same order: the audience, the
 * picker's search, the message, the image [picker], [onSent], the [scope] it sends on, the targets,
 * the chosen users and admins, the image, the sending and picking flags, and the [response] that
 * kind 2's result card reads).
 */
class MessageListContent(
    private val recipients: MutableState<Any?>,
    private val query: MutableState<Any?>,
    private val message: MutableState<Any?>,
    private val picker: e.i_2,
    private val onSent: (Any?) -> Any?,
    private val scope: ue.e_2,
    private val context: Context,
    private val targets: MutableState<Any?>,
    private val userIds: MutableState<Any?>,
    private val adminIds: MutableState<Any?>,
    private val image: MutableState<Any?>,
    private val sending: Any?,
    private val picking: MutableState<Any?>,
    private val response: MutableState<Any?>,
) : ee.f {
    override fun invoke(item: Any?, composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        remember(this@MessageListContent) {
            SupportScreenContent2(recipients, query, message, picker as ManagedActivityResultLauncher<*, *>, onSent, AnnouncementSender(scope),
                context, targets, userIds, adminIds, image, sending as MutableState<*>, picking, response)
        }()
    }
}
