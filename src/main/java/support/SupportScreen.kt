package support

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.support2.SupportSubmitHandler
import app.support2.readBoolState
import app.support2.registrationTextFieldColors
import com.dorletia.madaflixapp.data.AppPreferences
import p0.run

/** What MessageSheetContent reads from the thread screen: its sending flag and the field's colours. */
object SupportScreen {
    fun readSending(sending: p0.v0_2): Boolean = readBoolState(sending)

    fun inputFieldColors(composer: p0.q_2): TextFieldColors = composer.run { registrationTextFieldColors() }
}

object SupportSingletons {
    /** The empty message field's placeholder. */
    @JvmField val messagePlaceholder: (p0.q_2, Int) -> Unit = { composer, _ -> composer.run { Text("Écrire un message") } }
}

/** The send button's content (kind 8): a spinner while the message goes out, else the send sign. */
class SupportComposableLambda(private val kind: Int, private val sending: p0.v0_2) : (p0.q_2, Int) -> Unit {
    override fun invoke(composer: p0.q_2, changed: Int) = composer.run {
        if (readBoolState(sending)) CircularProgressIndicator(Modifier.size(20.dp), Color.White, 2.dp)
        else Icon(Icons.Filled.Send, "Envoyer")
    }
}

/** The keyboard's send action: the draft goes out through the anonymous chat's SupportSubmitHandler (mode 1). */
class SendOnImeAction(
    scope: pe.z_2, draft: p0.v0_2, session: p0.v0_2, sending: p0.v0_2, context: Context, thread: p0.v0_2, error: p0.v0_2,
) : (Any?) -> Unit {
    private val submit = submitHandler(scope, draft, session, sending, context, thread, error)
    override fun invoke(scope: Any?) = submit(Unit)
}

/** The send button: the same send as [SendOnImeAction]. */
class SendOnClick(
    scope: pe.z_2, draft: p0.v0_2, session: p0.v0_2, sending: p0.v0_2, context: Context, thread: p0.v0_2, error: p0.v0_2,
) : () -> Unit {
    private val submit = submitHandler(scope, draft, session, sending, context, thread, error)
    override fun invoke() = submit(Unit)
}

@Suppress("UNCHECKED_CAST")
private fun submitHandler(
    scope: pe.z_2, draft: p0.v0_2, session: p0.v0_2, sending: p0.v0_2, context: Context, thread: p0.v0_2, error: p0.v0_2,
) = SupportSubmitHandler(
    scope, draft as MutableState<String>, session as MutableState<AppPreferences.AnonymousSupportSession?>,
    sending as MutableState<Boolean>, context, thread, error,
)
