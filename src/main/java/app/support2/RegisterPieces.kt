package app.support2

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// RegisterScreen's names (the access request's name dialog): its slots are StringScreenLambda's
// 14 and 16-19; the close icon and « Hanafoana » (cancel) label, the two dialog actions and the
// submit.

object RegisterComposables {
    @JvmField val avatarIcon: @Composable () -> Unit = StringScreenLambda(14)
    @JvmField val infoCard: @Composable () -> Unit = StringScreenLambda(16)
    @JvmField val nameLabel: @Composable () -> Unit = StringScreenLambda(17)
    @JvmField val namePlaceholder: @Composable () -> Unit = StringScreenLambda(18)
    @JvmField val nameLeadingIcon: @Composable () -> Unit = StringScreenLambda(19)
    @JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, contentDescription = "Hidy") }
    @JvmField val cancelLabel: @Composable RowScope.() -> Unit = { Text("Hanafoana") }
}

/** The name field's colours: the registration form's. */
@Composable
fun registerFieldColors(): TextFieldColors = registrationTextFieldColors()

/**
 * The dialog's close icon (3) and « Hanafoana » (4), and SupportScreenContent's « Annuler » (1): the
 * dialog's [shown] flag goes down. SupportScreenContent's clear icons (9, 10) empty their text state.
 */
class StateAction(private val kind: Int, shown: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val shown = shown as MutableState<Any?>

    override fun invoke() {
        when (kind) {
            1, 3, 4 -> shown.value = false
            9, 10 -> shown.value = ""
        }
    }
}

/**
 * The dialog's submit: the full name goes to the anonymous request's thread (the session the request
 * opened), so the account can be opened under it. [sending] is up while it runs; once sent, [sent]
 * is set and the dialog ([shown]) closes; a failure, or no request sent yet, sets [failed].
 */
class RegisterSubmitAction(
    private val scope: CoroutineScope,
    private val submitting: MutableState<Boolean>,
    private val confirmed: MutableState<Boolean>,
    private val sending: MutableState<Boolean>,
    private val prefix: String,
    private val context: Context,
    private val failed: MutableState<Boolean>,
    private val busy: MutableState<Boolean>,
    private val name: MutableState<String>,
    private val shown: MutableState<Boolean>,
    private val sent: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val fullName = name.value.trim()
        if (fullName.isBlank() || sending.value) return
        val session = AppPreferences.anonymousSupportSession()
        if (session == null) { failed.value = true; return }
        sending.value = true
        busy.value = true
        failed.value = false
        scope.launch {
            val result = runCatching { ZentetiaApi().sendAnonymousSupportMessage(session, prefix + fullName) }
            sending.value = false
            busy.value = false
            result.onSuccess {
                confirmed.value = true
                submitting.value = false
                sent.value = true
                shown.value = false
            }.onFailure { failed.value = true }
        }
    }
}
