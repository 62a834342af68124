/*
 * A single FlowCollector whose behaviour is picked by caseIndex, with capture and target cast
 * differently in each case. A cast that does not match the case throws ClassCastException on the
 * first emit. The cases cover several jobs. One stores page and source numbers under a string key.
 * One animates or sets a Dp holder. Two drive player handles, binders and queued updates from
 * PlayerEvents. One turns a running count of open events into a screen's active flag. One forwards
 * payloads to an EventHandler. The last forwards values until a predicate fails.
 */
package com.dorletia.madaflixapp.moviebox

import android.support.v4.media.session.ClipModifiers
import androidx.compose.runtime.MutableState
import animation.DpStateHolder
import app.screens.Screen
import events.EventHandler
import events.EventPayload
import flow.StopEmitException
import geometry.DpValue
import interaction.PlayerEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import player.ControllerBinder
import player.PlayerFactoryProvider
import player.PlayerSession
import player.PlayerState
import registry.AppRegistry
import work.state.StateKey

internal class StateCollector(
    private val capture: Any?,
    private val caseIndex: Int,
    private val target: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // value must be a Pair<Int, Int>. Its first part is stored as the page and its
                // second as the source, both under the key capture. The current page from target
                // is stored only when it is non-null, so a null leaves any earlier entry in place.
                val (p, s) = value as Pair<Int, Int>
                MovieBoxStore.pagesByKey[capture as String] = p
                MovieBoxStore.sourcesByKey[capture] = s
                (target as MutableState<EpisodePage?>).value?.let { v ->
                    MovieBoxStore.stateByKey.put(capture, v)
                }
            }

            1 -> {
                val dst = (capture as DpStateHolder).value as DpValue
                val src = (value as DpValue).packedValue
                // An animation is launched in target's scope only when ClipModifiers.isSpecified
                // accepts both packed values and their bits differ. Equal values, or values that
                // fail the check, are set at once.
                if (ClipModifiers.isSpecified(dst.packedValue) && ClipModifiers.isSpecified(src) && dst.bits() != DpValue(src).bits()) {
                    (target as CoroutineScope).launch { capture.animateTo(DpValue(src)) }
                } else {
                    capture.set(DpValue(src))
                }
            }

            2 -> {
                val event = value as PlayerEvent
                val session = capture as PlayerSession
                when (event) {
                    is PlayerEvent.Open -> {
                        // The factory is created on the first Open and cached on the session, so
                        // later Opens reuse it.
                        val factory =
                            session.factory ?: PlayerFactoryProvider.create(session.host).also {
                                session.factory = it
                            }

                        val handle = factory.create(session)

                        handle.start(
                            event,
                            session.bounded,
                            session.size,
                            session.radius,
                            session.colorState.value.value,
                            session.alphaState.value.pressedAlpha,
                            session.onInvalidate
                        )

                        // The new handle becomes the active one. Close and Stop finish whichever
                        // handle is stored here.
                        session.activeHandle.value = handle
                    }

                    is PlayerEvent.Close -> {
                        session.activeHandle.value?.finish()
                    }

                    is PlayerEvent.Stop -> {
                        session.activeHandle.value?.finish()
                    }

                    else -> {
                        // Events other than Open, Close and Stop go to the state layer, which runs
                        // them in target's coroutine scope.
                        session.stateLayer.handleInteraction(event, target as CoroutineScope)
                    }
                }
            }

            3 -> {
                val e = value as PlayerEvent
                val s = capture as PlayerState
                if (e is PlayerEvent.Update) {
                    // Updates are applied at once when the state is ready, and are otherwise
                    // queued in pendingEvents.
                    if (s.ready) s.handleUpdate(e) else s.pendingEvents.add(e)
                } else {
                    // The binder is built on the first non-update event. The state is registered
                    // with AppRegistry only then, once per binder creation.
                    val binder = s.binder ?: ControllerBinder(s.bounded, s.alphaProvider).also {
                        AppRegistry.register(s)
                        s.binder = it
                    }
                    binder.handleInteraction(e, target as CoroutineScope)
                }
            }

            4 -> {
                val event = value as PlayerEvent
                val counter = capture as Ref.IntRef
                when (event) {
                    is PlayerEvent.Open -> counter.element++
                    is PlayerEvent.Close -> counter.element--
                    is PlayerEvent.Stop -> counter.element--
                }
                // For example, Open, Open, Close leaves 1, so the screen is active. A later Stop
                // brings it to 0 and inactive. Any other event leaves the count unchanged.
                val active = counter.element > 0
                val screen = target as Screen
                // AppRegistry is updated only when the flag actually changes, not on every event.
                if (screen.active != active) {
                    screen.active = active
                    AppRegistry.update(screen)
                }
            }

            5 -> {
                (capture as EventHandler).handle(
                    key = target as StateKey,
                    payload = value as EventPayload
                )
            }

            else -> {
                // Forwards values while the predicate holds, then aborts the flow.
                if ((capture as suspend (Any?) -> Boolean).invoke(value)) {
                    (target as FlowCollector<Any?>).emit(value)
                } else {
                    throw StopEmitException(this)
                }
            }
        }
    }
}
