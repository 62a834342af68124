/*
 * Bundles many small one-argument callbacks into one class. invoke switches on caseId, casts
 * target, argument and sometimes the call argument p1 to the types that case expects, and runs
 * that case's body. The cases fall into groups: registering and undoing component, frame and
 * input-session callbacks; turning a list index into an item key or content type; key, pointer and
 * menu handling for a text field; layer placement and scaling; and semantics setup. A dispatcher
 * only works when target and argument match the types its case casts to, because a wrong pairing
 * throws ClassCastException at the cast. Cases without an explicit return yield Unit.
 */
package app.support

import android.content.ComponentCallbacks
import android.content.Context
import android.view.Choreographer
import android.view.InputDevice

import androidx.lifecycle.Lifecycle

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import animation.AnimatedValue
import cache.CacheEntry
import com.dorletia.madaflixapp.data.IndexedItemKey
import com.dorletia.madaflixapp.data.ItemKey
import com.dorletia.madaflixapp.moviebox.MovieItemKey
import composable.RestartableLambda
import effect.EffectHandle
import focus.FocusController
import geometry.Sizes
import graphics.LayerElement
import graphics.LayerNode
import graphics.LayerScope
import graphics.Origins
import holder.TaggedValue
import input.EditValue
import input.MaskedTransformation
import input.RequestHandle
import key.KeyInput
import key.KeyTypes
import layout.Placeable
import layout.PlacementScope
import material.ActionLambda
import material.DateRules
import material.DateSelection
import material.ScaleTarget
import material.Scaling
import menu.MenuBuilder
import menu.MenuState
import mode.SelectionMode
import node.NodeLambda
import pointer.PointerChange
import range.TextRanges
import runtime.ValueHolder
import selection.MenuAction
import selection.SelectionManager
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyKeys
import semantics.PropertyReceiver
import semantics.SemanticsProperties
import session.SessionHost
import sync.Guard
import textfield.FieldState
import textfield.HandleState
import textfield.KeyMatch
import textfield.MenuItemId

/**
 * One-argument lambda that runs one of several small callbacks, chosen by [caseId].
 *
 * @property target The first captured value of the chosen callback.
 * @property caseId Selects the callback to run.
 * @property argument The second captured value of the chosen callback.
 */
class CallbackDispatcher(
    val target: Any?,
    val caseId: Int,
    val argument: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Registers [callback] on the application context of [context] and returns the
     * action that undoes the registration.
     */
    private fun registerComponentCallbacks(context: Context, kind: Int, callback: ComponentCallbacks): Any? {
        context.applicationContext.registerComponentCallbacks(callback)
        // kind is passed unchanged to DisposeAction. Cases 0 and 1 pass 0 and 1, and case 20
        // builds one with kind 4, so one DisposeAction type serves several registrations.
        return DisposeAction(context, kind, callback)
    }

    /**
     * Removes [w] from the callbacks of [v1] while holding its lock.
     */
    private fun removeCallback(v1: FrameCallbackRegistry, w: FrameCallbackHandle): Any? {
        // Removing under the registry's lock keeps this removal from interleaving with other code
        // that synchronizes on the same lock object.
        synchronized(v1.lock) {
            v1.callbacks.remove(w)
        }
        return Unit
    }

    /**
     * Releases [w] while holding the monitor of [v1].
     */
    private fun releaseResource(v1: Guard, w: CacheEntry): Any? {
        synchronized(v1) {
            w.release()
        }
        return Unit
    }

    /**
     * p1 is ignored by cases 0 to 5, 7 and 20, which use only the captured target and argument;
     * every other case reads p1.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseId) {

            // Cases 0 and 1 differ only in the callback type they expect and the kind they hand to
            // DisposeAction.
            0 -> {
                val context = target as Context
                val callback = argument as AppComponentCallbacks

                return registerComponentCallbacks(context, 0, callback)
            }

            1 -> {
                val context = target as Context
                val callback = argument as CacheComponentCallbacks

                return registerComponentCallbacks(context, 1, callback)
            }

            // Wraps the owner in a NodeLambda with selector 6 and returns a new InputSession bound
            // to the host; case 3 takes the same kinds of objects and tears such a session down.
            2 -> {
                val v1 = target as SessionHost
                val w = argument as InputSessionOwner

                val fn = NodeLambda(6, w)

                return InputSession(v1, fn)
            }

            3 -> {
                val v1 = target as InputSession
                // Setting disposed and draining the requests happen under one lock, so other code
                // holding that lock sees either a live session with its requests or a disposed one
                // with none.
                synchronized(v1.lock) {
                    v1.disposed = true
                    val list = v1.requests
                    val size = list.size
                    // The size check is needed because the do-while body runs at least once and
                    // would otherwise read elements[0] of an empty list.
                    if (size > 0) {
                        val elements = list.content
                        var i = 0
                        do {
                            // Requests are held weakly; a handle that was already collected reads
                            // as null and is skipped.
                            val reference = (elements[i] as WeakReference<*>).get()
                            (reference as RequestHandle?)?.let {
                                // Only handles with a pending continuation are released, and
                                // pending is cleared afterwards so the same continuation is not
                                // released a second time.
                                val continuation = it.pending
                                if (continuation != null) {
                                    it.release(continuation)
                                    it.pending = null
                                }
                            }
                            i++
                        } while (i < size)
                    }
                    // Emptying the list after the loop drops every reference, including null ones
                    // and handles that had nothing pending.
                    v1.requests.clear()
                }

                val w = argument as InputSessionOwner
                // The owner's controller is stopped outside the lock, after the session is already
                // marked disposed.
                w.service.controller.stop()
            }

            // Cases 4 and 5 both remove a FrameCallbackHandle: case 4 from a registry's list under
            // its lock, case 5 directly from the Android Choreographer in the holder.
            4 -> return removeCallback(
                target as FrameCallbackRegistry,
                argument as FrameCallbackHandle
            )

            5 -> {
                val v1 = target as ChoreographerHolder
                val w = argument as FrameCallbackHandle

                (v1.choreographer as Choreographer).removeFrameCallback(w)
            }

            // p1 supplies the owners, and nothing happens once the wrapper is disposed. The first
            // call only attaches the wrapper as an observer of the lifecycle; later calls set the
            // content at once, provided that lifecycle is at least CREATED.
            6 -> {
                val e = p1 as OwnersHolder
                val w = argument as Function2<*, *, *>
                val v1 = target as CompositionWrapper

                if (!v1.disposed) {

                    val newSource = e.lifecycleOwner.lifecycle
                    // lastContent is stored before either branch, so the content is kept for later
                    // even when nothing is set now.
                    v1.lastContent = w
                    if (v1.lifecycle == null) {
                        v1.lifecycle = newSource
                        newSource.addObserver(v1)
                    } else if (newSource.currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                        val dispatcher = v1.original
                        dispatcher.setContent(
                            RestartableLambda(ContentLambda(v1, w, 1), true, -2000640158)
                        )
                    }
                }
            }

            7 -> {
                val v1 = target as Guard
                val w = argument as CacheEntry
                return releaseResource(v1, w)
            }

            // Cases 8 to 16 take an index in p1, look up that element of the list in argument and
            // pass it to the function in target; an out-of-range index throws
            // IndexOutOfBoundsException. With list [a, b, c] and p1 = 1, case 8 returns source(b).
            8 -> {
                val index = (p1 as Number).toInt()
                val source = target as ItemKey
                val withIndexList = argument as List<*>

                return source(withIndexList[index])
            }

            9 -> {
                // Cases 9 and 11 still call source but discard its result and return a fixed
                // string, e.g. p1 = 1 returns "category_tab".
                val type = "category_tab"
                val index = (p1 as Number).toInt()
                val source = target as ItemKey
                val withIndexList = argument as List<*>

                source(withIndexList[index])
                return type
            }

            10 -> {
                val index = (p1 as Number).toInt()
                val source = target as ItemKey
                val withIndexList = argument as List<*>

                return source(withIndexList[index])
            }

            11 -> {
                val type = "staff_card"
                val index = (p1 as Number).toInt()
                val source = target as ItemKey
                val withIndexList = argument as List<*>

                source(withIndexList[index])
                return type
            }

            12 -> {
                val index = (p1 as Number).toInt()
                val source = target as MovieItemKey
                val withIndexList = argument as ArrayList<*>

                return source(index, withIndexList[index])
            }

            // These three share one body; the index is passed along with the element, so p1 = 2
            // gives source(2, list[2]).
            13, 14, 15 -> {
                val index = (p1 as Number).toInt()
                val source = target as IndexedItemKey
                val withIndexList = argument as List<*>

                return source(index, withIndexList[index])
            }

            16 -> {
                val index = (p1 as Number).toInt()
                val source = target as MovieItemKey
                val withIndexList = argument as ArrayList<*>

                return source(index, withIndexList[index])
            }

            // The callback runs only when the new value differs by equals from the captured one,
            // so passing the same value again does nothing.
            17 -> {
                val a = p1 as EditValue
                val v1 = target as EditValue
                val w = argument as Function1<EditValue, Any?>

                if (v1 != a) {
                    w(a)
                }
            }

            18 -> {
                val event = (p1 as KeyInput).event

                val z0 = target as FieldState

                // true is returned, after leaving selection, only when the field is in the
                // Selection handle state, the key code is 4 and KeyTypes classifies the event as
                // type 1; every other event gives false.
                return if (z0.handleState() == HandleState.Selection && event.keyCode == 4 && KeyTypes.typeOf(event) == 1) {
                    val j0 = argument as SelectionManager
                    j0.exitSelection(null)
                    true
                } else {
                    false
                }
            }

            19 -> {
                val event = (p1 as KeyInput).event
                val v1 = target as FocusController
                val device = event.device

                // Only events from a non-virtual device that supports the D-pad source, classified
                // as type 2, and whose source is not exactly SOURCE_KEYBOARD are handled; all
                // others give false.
                return if (device != null &&
                    device.supportsSource(InputDevice.SOURCE_DPAD) &&
                    !device.isVirtual &&
                    KeyTypes.typeOf(event) == 2 &&
                    event.source != InputDevice.SOURCE_KEYBOARD
                ) {
                    // KeyMatch codes 19 to 22 each call d on the focus controller with a different
                    // number and return its result; code 23 shows the soft keyboard if one is set
                    // and returns true even when none is.
                    when {
                        KeyMatch.matches(19, event) -> (v1 as androidx.compose.ui.focus.b_2).d(5)
                        KeyMatch.matches(20, event) -> (v1 as androidx.compose.ui.focus.b_2).d(6)
                        KeyMatch.matches(21, event) -> (v1 as androidx.compose.ui.focus.b_2).d(3)
                        KeyMatch.matches(22, event) -> (v1 as androidx.compose.ui.focus.b_2).d(4)
                        KeyMatch.matches(23, event) -> {
                            val z0 = argument as FieldState
                            (z0.keyboard as DefaultSoftKeyboard?)?.show()
                            true
                        }
                        else -> false
                    }
                } else {
                    false
                }
            }

            20 -> {
                val v1 = target as ValueHolder
                val w = argument as EffectHandle

                // Wraps the holder and effect handle in a DisposeAction of kind 4 instead of
                // running anything now.
                return DisposeAction(v1, 4, w)
            }

            21 -> {
                val v1 = p1 as MatchResult
                // For each match, the first ref gets the match start only while it still holds -1,
                // and the second ref always ends up one past the last match's end. Matches at 2..4
                // and then 7..8 leave 2 and 9. Each match yields an empty string.
                val w = target as Ref.IntRef

                if (w.element == -1) {
                    w.element = v1.range.first
                }

                (argument as Ref.IntRef).element = v1.range.last + 1

                return ""
            }

            22 -> {
                val r = p1 as PointerChange
                val v1 = target as TaggedValue
                val c = r.position
                val w = argument as SelectionMode

                // A selection is applied at the pointer position only when the manager has focus,
                // the text is not empty and a layout result exists; only then is the change
                // consumed.
                val z = (v1.value as SelectionManager).let {
                    if (!it.hasFocus() || it.value().annotated.text.length == 0) {
                        false
                    } else {
                        // also runs applySelection only on a non-null layout result, and the !=
                        // null check turns that into the boolean.
                        it.state?.layoutResult()?.also { _ ->
                            v1.applySelection(it.value(), c, false, w)
                        } != null
                    }
                }

                if (z) {
                    r.consume()
                }
            }

            23 -> {
                val fVar = p1 as MenuBuilder
                val v1 = target as SelectionManager
                val k = v1.editable
                val x2 = v1.transformation is MaskedTransformation
                val z = TextRanges.isCollapsed(v1.value().selection)
                val w = argument as MenuState

                // Items 1 to 4 get MenuAction numbers 0 to 3. Cut needs a non-collapsed selection,
                // an editable field and no masked transformation; copy the same without
                // editability.
                val cutEnabled = !z && k.value as Boolean && !x2
                MenuBuilder.item(fVar, MenuItemId(1, 0), cutEnabled, MenuAction(w, v1, 0))

                val copyEnabled = !z && !x2
                MenuBuilder.item(fVar, MenuItemId(2, 0), copyEnabled, MenuAction(w, v1, 1))

                val pasteEnabled = if (k.value as Boolean) {
                    val clipboard = v1.clipboard
                    if (clipboard != null) {
                        (clipboard as AndroidClipboard).manager.primaryClipDescription?.hasMimeType(
                            "text/*"
                        ) ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                MenuBuilder.item(fVar, MenuItemId(3, 0), pasteEnabled, MenuAction(w, v1, 2))

                // Select all stays enabled unless the larger end of the selection already equals
                // the text length: with text length 10, selection 0..10 disables it and 3..3
                // enables it.
                val selectAllEnabled = TextRanges.max(v1.value().selection) != v1.value().annotated.text.length
                MenuBuilder.item(fVar, MenuItemId(4, 0), selectAllEnabled, MenuAction(w, v1, 3))
            }

            24 -> {
                val w = p1 as PlacementScope
                val v1 = target as Placeable

                // Cases 24 and 25 place the same way and differ only in whether the layer block
                // comes from a LayerElement or a LayerNode.
                PlacementScope.placeWithLayer(w, v1, (argument as LayerElement).layerBlock)
            }

            25 -> {
                val w = p1 as PlacementScope
                val v1 = target as Placeable

                PlacementScope.placeWithLayer(w, v1, (argument as LayerNode).layerBlock)
            }

            26 -> {
                val k = p1 as PropertyReceiver

                // Joins target and argument with a comma and space, e.g. "Play" and "Movie" give
                // "Play, Movie".
                SemanticsProperties.setDescription(k, "${target as String}, ${argument as String}")
            }

            27 -> {
                // p1 must be a list of at least five elements, or destructuring throws: two
                // nullable Longs, two Ints forming an inclusive range, and an Int. For example [a,
                // b, 3, 7, 0] gives the range 3..7.
                val (y, t, h0, m0, x1) = p1 as List<*>

                val v1 = target as DateRules
                val w = argument as Locale

                return DateSelection(
                    y as Long?,
                    t as Long?,
                    IntRange(h0 as Int, m0 as Int),
                    x1 as Int,
                    v1,
                    w
                )
            }

            28 -> {
                val w = p1 as LayerScope
                val v1 = target as ScaleTarget

                val k = v1.state.offset
                val x1 = k.floatValue()
                val height = Sizes.height(w.size)

                // height is a divisor below, so scaling is skipped when the offset or the height
                // is NaN or the height is zero; the animated value is read only past this check.
                if (!x1.isNaN() && !height.isNaN() && height != 0f) {
                    val x = ((argument as AnimatedValue).value() as Number).toFloat()

                    w.setScaleX(Scaling.scaleX(w, x))
                    w.setScaleY(Scaling.scaleY(w, x))
                    // The origin's y is (offset + height) / height: offset 0 gives 1, and offset
                    // -50 with height 100 gives 0.5.
                    w.setOrigin(Origins.of(0.5f, (x1 + height) / height))
                }
            }

            else -> {
                // Every caseId not listed above lands here: semantic order 1.0, the description
                // from target, and an action wrapping the Function0 from argument.
                val k = p1 as PropertyReceiver
                PropertyKeys.order.setValue(k, 1.0f)
                SemanticsProperties.setDescription(k, target as String)

                val u8 = argument as Function0<*>
                k.set(ActionKeys.action, LabeledAction(null, ActionLambda(u8, 1)))
            }
        }

        return Unit
    }
}
