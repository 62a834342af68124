/*
 * Bundles several click handlers behind one function object. Each constructor fixes kind and
 * stores its arguments in shared, loosely typed fields, and invoke casts those fields back
 * according to kind. Kinds 0, 3 and 4 launch a SupportLaunchTask in scope, passing 2, 4 and 5 as
 * its final argument. Kind 1 sends a trimmed anonymous support message. Kind 2 builds a request
 * text from selected categories and hands it to PushTokenListener once the Firebase Messaging
 * token task completes. A field's type depends on which constructor ran, so every cast in invoke
 * must match that constructor's assignments.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.DeviceInfo
import com.dorletia.madaflixapp.data.SupportMessage
import com.dorletia.madaflixapp.moviebox.ItemLabelLambda
import com.google.firebase.messaging.FirebaseMessaging
import tasks.SupportLaunchTask

// Click handler shared by the support screens; kind selects which action runs.
class SupportActionLambda : () -> Unit {
    /**
     * Selects the branch of invoke; the five constructors set it to 0, 1, 2, 3 and 4, one value
     * each.
     */
    val kind: Int
    /**
     * second, third, fourth and first are slots whose types differ per kind; for example third is
     * DeviceInfo for kind 2 but Context for kind 3.
     */
    val second: Any?
    val primaryState: p0.v0_2
    /**
     * Declared as pe.z_2, but the kind 0, 2 and 3 constructors fill it with a ue.e_2; kind 2 casts
     * it back to ue.e_2 for PushTokenListener.
     */
    val scope: pe.z_2
    val third: Any?
    val fourth: Any?
    val secondaryState: p0.v0_2
    val first: Any?

    constructor(
        selectedCategories: List<*>,
        loading: p0.v0_2,
        scope: ue.e_2,
        deviceInfo: DeviceInfo,
        context: Context,
        secondaryState: p0.v0_2,
        first: p0.v0_2
    ) {
        kind = 2
        second = selectedCategories
        primaryState = loading
        this.scope = scope
        third = deviceInfo
        fourth = context
        this.secondaryState = secondaryState
        this.first = first
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 and kind 3 both keep their result callback in fourth, so both cast fourth
                // to Function1.
                val onResult = fourth as Function1<*, *>
                val firstState = first as p0.v0_2
                val secondState = second as p0.v0_2
                val thirdState = third as p0.v0_2
                pe.b0_2.v(scope, null, null,
                        SupportLaunchTask(primaryState, onResult, secondaryState, firstState, secondState, thirdState, null, 2), 3)
            }
            1 -> {
                val sending = first as p0.v0_2
                val context = fourth as Context
                val messagesState = second as p0.v0_2
                val errorState = third as p0.v0_2
                val textState = primaryState
                val text = (textState.value as String).trim()
                // A message is sent only when the trimmed text is non-empty, an anonymous session
                // exists and SupportChat.isSending(sending) is false. For example, input of three
                // spaces trims to an empty string and nothing happens.
                val session = secondaryState.value as AppPreferences.AnonymousSupportSession?
                if (!text.isBlank() && session != null && !SupportChat.isSending(sending)) {
                    // The flag is set before the task starts; the same state goes into
                    // SendAnonymousMessageTask and is read through SupportChat.isSending on the
                    // next click.
                    sending.value = true
                    val task = SendAnonymousMessageTask(session, text, context, messagesState, textState, errorState, sending, null)
                    pe.b0_2.v(scope, null, null, task, 3)
                }
            }
            2 -> {
                val selectedCategories = second as List<*>
                val contextScope = scope as ue.e_2
                val deviceInfo = third as DeviceInfo
                val context = fourth as Context
                val firstState = first as p0.v0_2
                // Categories are joined with a newline plus eight spaces, matching the template's
                // own indent. trimIndent then strips the same margin from the category lines as
                // from the fixed lines, leaving each label, produced by ItemLabelLambda(21), on
                // its own line.
                val message = ("\n        Salama, te hanaokatra compte Zentetia aho.\n        Ireo s\u00e9rie teny gasy safidiko :\n        "
                        + selectedCategories.joinToString("\n        ", transform = ItemLabelLambda(21) as (Any?) -> CharSequence)
                        + "\n\n        Mankasitraka indrindra tompoko.\n    ").trimIndent()
                val loading = primaryState
                // Loading is switched on before the asynchronous token request, and the same state
                // is passed to PushTokenListener.
                loading.value = true
                val messaging = FirebaseMessaging.getInstance()
                @Suppress("UNCHECKED_CAST")
                val listener = PushTokenListener(contextScope, message, deviceInfo, selectedCategories, context, secondaryState as MutableState<Boolean>, firstState as MutableState<String?>, loading as MutableState<Boolean>)
                (messaging.token as com.google.android.gms.tasks.Task<String>).addOnCompleteListener(listener)
            }
            3 -> {
                val firstState = first as p0.v0_2
                val secondState = second as p0.v0_2
                val onResult = fourth as Function1<*, *>
                val context = third as Context
                pe.b0_2.v(scope, null, null,
                        SupportLaunchTask(primaryState, secondaryState, firstState, secondState, onResult, context, null, 4), 3)
            }
            else -> {
                // Only kind 4 reaches this branch, since the five constructors set kind to 0
                // through 4.
                val text = first as String
                val message = second as SupportMessage
                val messages = third as z0.o_2
                val context = fourth as Context
                val task = SupportLaunchTask(primaryState, text, message, messages, context, secondaryState, null, 5)
                pe.b0_2.v(scope, null, null, task, 3)
            }
        }
    }

    constructor(
        scope: pe.z_2,
        primaryState: p0.v0_2,
        text: String,
        message: SupportMessage,
        messages: z0.o_2,
        context: Context,
        secondaryState: p0.v0_2
    ) {
        kind = 4
        this.scope = scope
        this.primaryState = primaryState
        first = text
        second = message
        third = messages
        fourth = context
        this.secondaryState = secondaryState
    }

    constructor(
        scope: pe.z_2,
        textState: p0.v0_2,
        sessionState: p0.v0_2,
        sending: p0.v0_2,
        context: Context,
        messagesState: p0.v0_2,
        errorState: p0.v0_2
    ) {
        // Kind 1 keeps the draft text in primaryState and the anonymous session in secondaryState;
        // invoke reads both through .value.
        kind = 1
        this.scope = scope
        primaryState = textState
        secondaryState = sessionState
        first = sending
        fourth = context
        second = messagesState
        third = errorState
    }

    constructor(
        scope: ue.e_2,
        primaryState: p0.v0_2,
        onResult: Function1<*, *>,
        secondaryState: p0.v0_2,
        first: p0.v0_2,
        second: p0.v0_2,
        third: p0.v0_2
    ) {
        // Kind 0 stores its callback in fourth and three extra states in first, second and third,
        // in the order SupportLaunchTask receives them.
        kind = 0
        this.scope = scope
        this.primaryState = primaryState
        fourth = onResult
        this.secondaryState = secondaryState
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(
        scope: ue.e_2,
        primaryState: p0.v0_2,
        secondaryState: p0.v0_2,
        first: p0.v0_2,
        second: p0.v0_2,
        onResult: Function1<*, *>,
        context: Context
    ) {
        // Kind 3 puts the Context in third, unlike kinds 1, 2 and 4, which keep it in fourth.
        kind = 3
        this.scope = scope
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.first = first
        this.second = second
        fourth = onResult
        third = context
    }
}
