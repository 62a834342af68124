package messages

import com.dorletia.madaflixapp.data.SupportMessage
import p0.run

/** One support message as DispatchLambda (its other cases) draws it: the chat's bubble, a long press running [onLongClick]. */
object ActionStrings {
    @JvmStatic
    fun renderMessage(message: SupportMessage, onLongClick: Function0<*>, composer: Any?, changed: Int) = (composer as p0.q_2).run {
        app.support3.SupportMessageBubble(message, false, app.support2.MessagePosition.Single, onLongClick = { onLongClick() })
    }
}
