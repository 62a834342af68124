/*
 * Handles a submitted support message in one of two modes, set by the public constructor used, and
 * starts the send as a coroutine in the given scope. Both constructors store their arguments in
 * loosely typed private slots, and invoke casts them back, so each mode expects the types its own
 * constructor takes.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.support.SendSupportMessage
import com.dorletia.madaflixapp.data.AppPreferences
import com.dorletia.madaflixapp.data.ZentetiaApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SupportSubmitHandler private constructor(
    val mode: Int,
    val scope: CoroutineScope,
    val dateState: MutableState<Any?>,
    val sessionState: MutableState<AppPreferences.AnonymousSupportSession?>,
    val dependency: Any,
    val callback: Any,
    val loadingState: MutableState<Boolean>,
    val extraState: MutableState<*>
) : (Any) -> Unit {

    /**
     * Mode 0: the argument named handler fills the session slot, the one named sessionState
     * becomes the callback, and the list state goes in the dateState slot.
     */
    constructor(
        scope: CoroutineScope,
        dateState: MutableState<List<Any>>,
        api: ZentetiaApi,
        handler: MutableState<AppPreferences.AnonymousSupportSession?>,
        sessionState: (String) -> Unit,
        isLoadingState: MutableState<Boolean>,
        extra: p0.z0_2
    ) : this(0, scope, dateState as MutableState<Any?>, handler, api, sessionState, isLoadingState, extra)

    /**
     * Mode 1: context becomes the dependency, dialogState becomes the callback, errorState fills
     * the loadingState slot, and resultLauncher fills the extra slot.
     */
    constructor(
        scope: CoroutineScope,
        dateState: MutableState<String>,
        sessionState: MutableState<AppPreferences.AnonymousSupportSession?>,
        errorState: MutableState<Boolean>,
        context: Context,
        dialogState: MutableState<*>,
        resultLauncher: MutableState<*>
    ) : this(
        1,
        scope,
        dateState as MutableState<Any?>,
        sessionState,
        context,
        dialogState,
        errorState,
        resultLauncher
    )

    override fun invoke(p1: Any) {
        when (mode) {

            0 -> {

                val api = dependency as ZentetiaApi

                val handler = callback as (String) -> Unit

                val value = p1 as String

                val oldValue = dateState.value as List<Any>

                // The list is read into oldValue before it is cleared, so the launched block
                // receives the pending items while the state already shows an empty list.
                dateState.value = emptyList<Any>()

                scope.launch(block = SendSupportMessage(oldValue, api, value, sessionState, handler, loadingState, extraState as p0.z0_2, null, 5))

            }

            else -> {

                val context = dependency as Context

                val text = (dateState.value as String).trim()

                val session = sessionState.value

                // If the text is blank after trimming, or there is no session, the call ends
                // without launching anything.
                if (!text.isBlank() && session != null) {

                    if (!readBoolState(loadingState)) {

                        // The flag is set before launch, so any later call is skipped for as long
                        // as it stays true.
                        loadingState.value = true

                        scope.launch(block = SendAnonymousSupportMessage(session, text, context, callback as MutableState<*>, dateState, extraState, loadingState, null))

                    }

                }

            }
        }

    }
}
