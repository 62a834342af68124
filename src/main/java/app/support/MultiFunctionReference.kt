/*
 * Dispatches one bound function reference to one of many targets by variant, casting the receiver
 * and argument to the types that branch expects. The branches register apply-change listeners,
 * move focus between Android views and the node tree, and turn hardware key events into text
 * commits or editor commands. Others forward values to the specials, categories and series view
 * models, pass errors to an ErrorHandler, and build an HTTP client configuration with optional
 * timeout overrides. A variant paired with a receiver or argument of another type fails at the
 * cast.
 */
package app.support

import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.core.FocusDirectionEvent
import app.http.plugins.TimeoutConfig
import app.http.util.NetworkClientHolder
import app.zentetia.viewmodel.KeyHandlerAction
import app.zentetia.viewmodel.KeyInputHandler
import app.series.CategoriesViewModel
import app.series.SeriesViewModel
import app.series.SpecialsViewModel
import app.tasks.coroutines.ErrorHandler
import app.ui3.FocusTransferResult
import com.dorletia.madaflixapp.data.AppCategory
import com.dorletia.madaflixapp.data.AppPreferences
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Ref

/**
 * Bound one-argument function reference whose target is chosen by [variant].
 */
class MultiFunctionReference(arity: Int, receiver: Any?, owner: java.lang.Class<*>?, name: String, signature: String, tag: Int, val variant: Int) : FunctionReference(arity, receiver, owner, name, signature, tag), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (variant) {

        // Registers the callback once; a callback already in endApplyChangesListeners is not added
        // again, so repeated calls do not make it run twice.
        0 -> {
            val callback = p1 as () -> Unit
            val receiver = receiver as DeferredCallInvoker
            if (!receiver.endApplyChangesListeners.contains(callback)) {
                receiver.endApplyChangesListeners.add(callback)
            }
            Unit
        }

        // Moves Android focus out of the receiver view in the given direction and returns whether
        // some view took it.
        1 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val receiver = receiver as DeferredCallInvoker
            // Direction values 7 and 8 return false without any search; any other value that
            // toAndroidFocusDirection cannot map throws.
            if (direction == 7 || direction == 8) false
            else {
                val dir = FocusTraversal.toAndroidFocusDirection(direction) ?: error("Invalid focus direction")
                // When the receiver reports a focus rectangle the search starts from it, otherwise
                // from the view currently focused inside the receiver.
                val sourceRect = receiver.fetchFocusRect()?.let { RectConversions.toAndroidRect(it) }
                val next = if (sourceRect == null) {
                    FocusFinder.getInstance().findNextFocus(receiver, receiver.findFocus(), dir.toInt())
                } else {
                    FocusFinder.getInstance().findNextFocusFromRect(receiver, sourceRect, dir.toInt())
                }
                // No candidate gives false; otherwise the result is whether the candidate accepted
                // focus.
                next != null && FocusTraversal.requestFocusInDirection(next, dir.toInt(), sourceRect)
            }
        }

        2 -> {
            val event = (p1 as KeyEventHolder).nativeKeyEvent
            val receiver = receiver as KeyInputHandler
            // Only key-down events whose unicode character is not a control character are treated
            // as typed text; everything else falls through to the key mapping below.
            val editingTextEvent = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val combiner = receiver.deadKeyCombiner
                val unicodeChar = event.unicodeChar
                val codepoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    // A dead key only stores its accent; it is combined with the next character.
                    combiner.deadChar = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // A pending dead key is cleared and combined with this character, e.g. a dead
                    // acute accent then 'e' gives 'é' when the key map knows the pair; if
                    // getDeadChar returns 0 the plain character is used.
                    val deadChar = combiner.deadChar
                    if (deadChar != null) {
                        combiner.deadChar = null
                        KeyCharacterMap.getDeadChar(deadChar, unicodeChar).takeIf { it != 0 } ?: unicodeChar
                    } else {
                        unicodeChar
                    }
                }
                if (codepoint == null) {
                    null
                } else {
                    // The resulting code point becomes the text of a CommitTextEvent.
                    CommitTextEvent(StringBuilder().appendCodePoint(codepoint).toString(), 1)
                }
            } else {
                null
            }
            // Typed text is consumed only by an editable receiver, and after applying it the
            // cached x position of the prepared selection is reset.
            if (editingTextEvent != null) {
                if (receiver.editable) {
                    receiver.applyCommands(android.support.v4.media.session.b_2.J(editingTextEvent))
                    receiver.preparedSelectionState.cachedX = null
                    true
                } else {
                    false
                }
            } else if (LabeledText.keyEventType(event) == 2) {
                // 2 is the key-down event type
                val keyEvent = receiver.keyMapping.map(event)
                // A mapped value of 0 is not consumed.
                if (keyEvent == 0) {
                    false
                } else {
                    // Commands in the first group run even when the receiver is not editable; the
                    // second group needs an editable receiver.
                    val alwaysAllowed = when (keyEvent) {
                        in 1..17, in 26..43 -> true

                        in 18..25, in 44..48 -> false
                        else -> throw NullPointerException()
                    }
                    if (alwaysAllowed || receiver.editable) {
                        // consumed starts true and KeyHandlerAction may clear it, so the returned
                        // result comes from the action.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val currentValue = receiver.value
                        // The action edits a TextInputSession built from the current value, offset
                        // mapping, layout result and selection state; the session is then compared
                        // with the original value.
                        val session = TextInputSession(
                            currentValue,
                            receiver.offsetMapping,
                            receiver.state.currentLayoutResult(),
                            receiver.preparedSelectionState
                        )
                        KeyHandlerAction(keyEvent, receiver, consumed).invoke(session)
                        // onValueChange is called only if the selection or text changed, so
                        // commands that change nothing emit no new value.
                        if (!SelectionUtils.rangesEqual(session.selection, currentValue.selection) || session.text != currentValue.text) {
                            receiver.onValueChange.invoke(EditorValue.copyOf(currentValue, session.text, session.selection, 4))
                        }
                        val undoManager = receiver.undoManager
                        if (undoManager != null) {
                            // The undo manager is told to take its next snapshot after any handled
                            // command, even when nothing changed.
                            undoManager.forceNextSnapshot = true
                        }
                        consumed.element
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        }

        // Variants 3 and 4 both pass the string to search.
        3, 4 -> { (receiver as SpecialsViewModel).search(p1 as String); Unit }

        5 -> { (receiver as SpecialsViewModel).selectCategory(p1 as AppCategory); Unit }

        6 -> {
            val value = p1 as String
            val receiver = receiver as CategoriesViewModel
            // Replaces only the error field of the current UI state; every other field is kept
            // from the existing value.
            receiver.uiState.value = receiver.uiState.value.copy(error = value)
            Unit
        }

        7 -> {
            val mode = p1 as String
            val receiver = receiver as CategoriesViewModel
            // The sort mode is saved to AppPreferences before the UI state's categoryOrder is
            // updated.
            AppPreferences.setCategorySortMode(mode)
            receiver.uiState.value = receiver.uiState.value.copy(categoryOrder = mode)
            Unit
        }

        8 -> {
            val value = p1 as String
            val receiver = receiver as SeriesViewModel
            // Same error update as variant 6, applied to the series view model's state.
            receiver.uiState.value = receiver.uiState.value.copy(error = value)
            Unit
        }

        9 -> {
            val mode = p1 as String
            val receiver = receiver as SeriesViewModel
            // As in variant 7, the episode sort mode is persisted first and then copied into
            // episodeOrder.
            AppPreferences.setEpisodeSortMode(mode)
            receiver.uiState.value = receiver.uiState.value.copy(episodeOrder = mode)
            Unit
        }

        10 -> { (receiver as ErrorHandler).handleError(p1 as Throwable); Unit }

        11 -> {
            val override = p1 as TimeoutConfig?
            val state = (receiver as NetworkClientHolder).config
            // A preconfigured client is used as the base when present, otherwise the shared client
            // prototype.
            val base = state.preconfigured ?: NetworkClientHolder.clientPrototype.value
            // Every setting of the base, including its interceptor lists, is copied into a fresh
            // builder.
            val builder = HttpClientConfigBuilder().apply {
                dispatcher = base.dispatcher
                connectionPool = base.connectionPool
                interceptors += base.interceptors
                networkInterceptors += base.networkInterceptors
                authenticator = base.authenticator
                eventListenerFactory = base.eventListenerFactory
                retryOnConnectionFailure = base.retryOnConnectionFailure
                followRedirects = base.followRedirects
                followSslRedirects = base.followSslRedirects
                cookieJar = base.cookieJar
                cache = base.cache
                dns = base.dns
                proxy = base.proxy
                proxySelector = base.proxySelector
                proxyAuthenticator = base.proxyAuthenticator
                socketFactory = base.socketFactory
                sslSocketFactory = base.sslSocketFactory
                x509TrustManager = base.x509TrustManager
                connectionSpecs = base.connectionSpecs
                protocols = base.protocols
                hostnameVerifier = base.hostnameVerifier
                certificatePinner = base.certificatePinner
                certificateChainCleaner = base.certificateChainCleaner
                callTimeout = base.callTimeout
                connectTimeout = base.connectTimeout
                readTimeout = base.readTimeout
                writeTimeout = base.writeTimeout
                // The copied dispatcher is then replaced with a new RequestDispatcher, so the
                // built configuration does not use the base's dispatcher.
                dispatcher = RequestDispatcher()
            }
            // The holder's configure block runs before the timeout override, so override values
            // win over any timeouts it sets.
            state.configure.invoke(builder)
            // Long.MAX_VALUE means "no timeout", which the builder expresses as 0.
            if (override != null) {
                // Example: connectTimeoutMillis 5000 sets a 5000 ms connect timeout,
                // Long.MAX_VALUE sets 0, and null leaves the connect timeout as configured.
                override.connectTimeoutMillis?.let {
                    builder.connectTimeout(it.toLong().takeIf { timeoutMillis -> timeoutMillis != Long.MAX_VALUE }
                        ?: 0L, TimeUnit.MILLISECONDS)
                }
                // A socket timeout sets both the read and the write timeout to the same value; a
                // null override skips this whole block.
                override.socketTimeoutMillis?.let {
                    val readTimeoutMillis = it.toLong().takeIf { timeoutMillis -> timeoutMillis != Long.MAX_VALUE }
                        ?: 0L
                    val unit = TimeUnit.MILLISECONDS
                    builder.readTimeout(readTimeoutMillis, unit)
                    builder.writeTimeout(
                        it.toLong().takeIf { timeoutMillis ->
                            timeoutMillis != Long.MAX_VALUE
                        } ?: 0L,
                        unit
                    )
                }
            }
            HttpClientConfig(builder)
        }

        // Moves focus into the embedded host view: if it already holds focus the default transfer
        // applies, otherwise it is asked to take focus in the direction from the owner's focused
        // rectangle, and a refusal cancels the transfer.
        12 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val receiver = receiver as FocusHostNode
            val hostView = FocusSearchUtils.getEmbeddedView(receiver)
            if (hostView.isFocused || hostView.hasFocus()) {
                FocusTransferResult.Default
            } else {
                val focusOwner = (NodeOwnerLookup.requireOwner(receiver) as DeferredCallInvoker).focusOwner
                val view = NodeOwnerLookup.requireOwner(receiver) as View
                if (FocusTraversal.requestFocusInDirection(
                        hostView,
                        FocusTraversal.toAndroidFocusDirection(direction),
                        FocusSearchUtils.getFocusedRect(focusOwner, view, hostView)
                    )
                ) {
                    FocusTransferResult.Default
                } else {
                    FocusTransferResult.Cancel
                }
            }
        }

        else -> {
            // Moves focus out of the embedded host view; when the host does not hold focus the
            // default transfer applies.
            val direction = (p1 as FocusDirectionEvent).value
            val receiver = receiver as FocusHostNode
            val hostView = FocusSearchUtils.getEmbeddedView(receiver)
            when {
                !hostView.hasFocus() -> FocusTransferResult.Default
                else -> {
                    val focusOwner = (NodeOwnerLookup.requireOwner(receiver) as DeferredCallInvoker).focusOwner
                    val view = NodeOwnerLookup.requireOwner(receiver) as View
                    if (hostView is ViewGroup) {
                        val bounds = FocusSearchUtils.getFocusedRect(focusOwner, view, hostView)
                        // Directions with no Android equivalent fall back to View.FOCUS_DOWN.
                        val nativeDirection = FocusTraversal.toAndroidFocusDirection(direction)?.toInt() ?: View.FOCUS_DOWN
                        val target = FocusFinder.getInstance().let { finder ->
                            val focusedChild = receiver.focusedChild
                            // The next candidate is searched within the owner view from the
                            // focused child when there is one, otherwise from the focused
                            // rectangle.
                            if (focusedChild != null) {
                                finder.findNextFocus(view as ViewGroup, focusedChild, nativeDirection)
                            } else {
                                finder.findNextFocusFromRect(
                                    view as ViewGroup,
                                    bounds,
                                    nativeDirection
                                )
                            }
                        }
                        when {
                            // When no candidate exists or it lies outside the host view, focus
                            // returns to the owner view, which must accept it or an error is
                            // thrown.
                            target == null || !FocusSearchUtils.containsDescendant(hostView, target) -> {
                                if (!view.requestFocus()) {
                                    error("host view did not take focus")
                                }
                                FocusTransferResult.Default
                            }

                            else -> {
                                // A candidate inside the host view takes focus directly and the
                                // transfer is cancelled.
                                target.requestFocus(nativeDirection, bounds)
                                FocusTransferResult.Cancel
                            }
                        }
                    } else if (!view.requestFocus()) {
                        // A non-group host view hands focus back to the owner view under the same
                        // rule.
                        error("host view did not take focus")
                    } else {
                        FocusTransferResult.Default
                    }
                }
            }
        }
    }
}
