package app.support2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorletia.madaflixapp.data.AppPreferences
import p0.run

// The pieces SupportChatContent (the support thread's composer) calls.

/** The app's theme setting, as the composer's cards read it: the dark theme (AppPreferences' only theme flag). */
object ThemeSettings {
    @JvmStatic fun isEnabled(): Boolean = AppPreferences.isDarkTheme()
}

/** The composer's fixed contents: the field's hint is ButtonTextStyles' MessagePlaceholder (« Message... »). */
object ChatComposableSingletons {
    @JvmField val placeholderText: x0.a_2 = ButtonTextStyles.bodyLargeStyle
}

/** The field's setter (kind 20) is StateUpdater, as MessageSheetContent's draft. */
internal typealias TextChangeLambda = com.dorletia.madaflixapp.moviebox.StateUpdater

/** Clears the state it holds: kind 22 the quoted message, kind 23 the chosen image. */
class ClearStateLambda(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}

/**
 * « Annuler » on the editing bar: unless the edit is being saved, leaves the edit (its target, the
 * edited message and text) and empties the field. The quoted message stays as it was.
 */
class CancelEditAction(
    private val savingEdit: MutableState<*>,
    private val editedMessage: MutableState<*>,
    private val draft: MutableState<*>,
    private val editedText: MutableState<*>,
    private val replyTo: MutableState<*>,
    private val editTarget: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (savingEdit.value == true) return
        (editTarget as MutableState<Any?>).value = null
        (editedMessage as MutableState<Any?>).value = null
        (editedText as MutableState<Any?>).value = null
        (draft as MutableState<Any?>).value = ""
    }
}

/**
 * The composer's button and field contents: 17 the image button (a spinner while its upload runs),
 * 18 the video button (the same), 19 the field's supporting line (the draft's length).
 */
class ButtonTextStyles2(private val kind: Int, private val state: MutableState<*>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
        when {
            kind == 19 -> Text("${(state.value as? String).orEmpty().length} caractères", style = MaterialTheme.typography.labelSmall)
            state.value == true -> CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
            else -> Text(if (kind == 17) "\uD83D\uDCF7" else "\uD83C\uDFAC")
        }
    }
}

/**
 * The card over the composer (kind 8): while a send runs « Envoi en cours… », else that queued
 * messages leave once the connection is back (the queue is SendMessageAction's pending sends).
 */
fun ContentFunction(kind: Int, retryState: MutableState<*>, busy: MutableState<*>): Function2<Any?, Any?, Any?> =
    object : Function2<Any?, Any?, Any?> {
        override fun invoke(composer: Any?, changed: Any?): Any? = (composer as p0.q_2).run {
            Text(
                if (busy.value == true) "Envoi en cours…" else "Les messages en attente partent dès que la connexion revient.",
                Modifier.padding(12.dp), style = MaterialTheme.typography.bodySmall,
            )
        }
    }
