/*
 * Implements many small Compose bodies and callbacks in one two-argument function object, and the
 * case index picks the body that runs. Most cases treat the arguments as a Composer and a
 * changed-flags integer, then either skip their group or emit UI: a padded box, a centered button
 * row, text with attached semantics, indicators, lazy list items and popup content. Cases 6 and 11
 * react to drag values and pointer changes, and cases 13 and 16 are measure functions that receive
 * a subcompose scope and packed constraints. Each case casts the two captured values to its own
 * types, so every constructor call must pair its case index with captures of the matching types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.support

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.AppendedSemanticsElement
import callbacks.CallbackLambda
import changes.ChangeListWriter
import changes.Operations
import channels.EventChannel
import compose.ComposeNodeKt
import draw.DrawModifiers
import effects.EffectLambda
import events.PointerEvents
import geometry.PackedOffset
import gestures.GestureNode
import gestures.OffsetEvent
import handlers.PointerHandler
import input.PointerChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.LayoutResult
import layout.MeasurePolicy
import layout.ReusableHost
import layout.SubcomposeScope
import layouts.Arrangement
import layouts.Box
import layouts.ConstrainedScope
import layouts.HorizontalArrangement
import layouts.Padding
import layouts.RowKt
import layouts.RowMeasurePolicy
import layouts.RowScope
import lazy.CachedItem
import lazy.ItemContentFactory
import lazy.ItemProvider
import lazy.LazyMeasureScope
import lazy.LazyStateHolder
import lazyitem.LazyItems
import app.screens.ButtonDefaults
import material.ComposeTextDefaults
import material.IndicatorStyle
import material.Indicators
import material.MaterialLambda
import material.Spacing
import material.StatePair
import app.screens.TextKt
import material.TextStyles
import node.ComposeNodeFactories
import node.NodeFactory
import node.NodeSetter
import popup.PopupLambda
import popup.PopupLayout
import popup.PopupMeasurePolicy
import popup.PopupSemantics
import runtime.Composer
import runtime.ComposerEmpty
import runtime.LocalValueMap
import runtime.SlotReader
import runtime.StateHolder
import runtime.Updater
import saveable.SaveableStateHolder
import saveable.SaveableStates
import scopes.ScopeProvider
import scopes.ScopeState
import scopes.ScopedContent
import swipe.DragState
import swipe.DragTracker
import ui.Alignment
import ui.ComposedModifier
import ui.HorizontalAlignment
import ui.Modifier
import ui.ModifierCompanion
import ui.VerticalAlignment
import unit.PackedConstraints

/**
 * Holds one case index and two captured values. invoke reads all three on every call and never
 * reassigns them, so an instance runs the same body with the same captures each time.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke. Any value outside 0 to 17 falls through to the popup content
     * branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * Captured inputs whose types depend on the case. In case 1 they are a content lambda and a
     * nullable alignment selector, and in case 13 a measure policy and a content lambda. A capture
     * of the wrong type fails only later, as a ClassCastException inside invoke.
     */
    @JvmField
    val firstCapture: Any?
    @JvmField
    val secondCapture: Any?

    constructor(ignored: Int, caseIndex: Int, firstCapture: Any?, secondCapture: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Always selects case 1. The second capture comes first in the parameter list, so callers pass
     * the alignment selector before the content lambda.
     */
    constructor(secondCapture: Function2<*, *, *>?, firstCapture: Function2<*, *, *>?) : super(2) {
        this.caseIndex = 1
        this.secondCapture = secondCapture
        this.firstCapture = firstCapture
    }

    /**
     * Takes the first capture before the case index. Case 13 uses this form to build a case 12
     * wrapper, with the content lambda as the first capture and the constrained scope as the
     * second.
     */
    constructor(firstCapture: Any?, caseIndex: Int, secondCapture: Any?) : super(2) {
        this.caseIndex = caseIndex
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
    }

    /**
     * Dispatches on caseIndex. The composable cases return Unit after they emit or skip. The
     * measure cases 13 and 16 return whatever their captured policy or function produces.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = (p1 as Composer)
                (p2 as Number).toInt()
                // Forwards both captures with recomputed changed flags and ignores the incoming
                // flags, so this body never calls skipToGroupEnd itself.
                AndroidCompositionLocals_androidKt.a(firstCapture as ComposeHost, secondCapture as Function2<Any?, Any?, Any?>, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            1 -> {
                val composer = (p1 as Composer)
                // Skips the whole group when the low two bits of the changed flags equal 2 and the
                // composer allows skipping; otherwise the box is emitted again. Most of the
                // composable cases below use the same test.
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, ComposeTextDefaults.padding)
                    // A null second capture aligns the box at the start, and any non-null value
                    // centers it horizontally.
                    val alignment: HorizontalAlignment = (if ((secondCapture == null)) {Alignment.start} else {Alignment.centerHorizontally})
                    val modifier3: Modifier = modifier.then(HorizontalAlignElement(alignment))
                    val content: Function2<Any?, Any?, Any?> = (firstCapture as Function2<Any?, Any?, Any?>)
                    val measurePolicy: MeasurePolicy = Box.measurePolicy(Alignment.topStart, false)
                    // Key hash, locals and the materialized modifier are read before
                    // startReusableNode, and the updates below then write them into the node.
                    val compositionKey: Int = composer.compoundKeyHash
                    val compositionLocals: LocalValueMap = composer.currentLocalMap()
                    val modifier4: Modifier = ComposedModifier.materialize(modifier3, composer)
                    val factory: NodeFactory = ComposeNodeFactories.factory
                    composer.startReusableNode()
                    // A new node is created only while inserting; otherwise useNode takes the node
                    // that is already in the slot table.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer)
                    Updater.update(ComposeNodeFactories.setLocalMap, compositionLocals, composer)
                    val block: NodeSetter = ComposeNodeFactories.setKeyHash
                    // The key hash is written only on insertion, or when the remembered value
                    // differs from the current compound key hash.
                    if ((composer.inserting || !((composer.rememberedValue() == compositionKey)))) {
                        ComposeNodeKt.applyKeyHash(compositionKey, composer, compositionKey, block)
                    }
                    Updater.update(ComposeNodeFactories.setModifier, modifier4, composer)
                    // Content runs while the node is open, so whatever it emits becomes the node's
                    // children. end(true) then closes the node group opened by startReusableNode.
                    content.invoke(composer, 0)
                    composer.end(true)
                }
                return Unit
            }
            // Builds a button-like row: a minimum size from ButtonDefaults, then the captured
            // padding, with the content centered on both axes.
            2 -> {
                val composer = (p1 as Composer)
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    val minWidth: Float = ButtonDefaults.minWidth
                    val minHeight: Float = ButtonDefaults.minHeight
                    val modifier: Modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.a(ModifierCompanion.INSTANCE, minWidth, minHeight), (firstCapture as Padding))
                    val arrangement: HorizontalArrangement = Arrangement.center
                    val alignment: VerticalAlignment = Alignment.centerVertically
                    val content: Function3<Any?, Any?, Any?, Any?> = (secondCapture as Function3<Any?, Any?, Any?, Any?>)
                    // Row policy from a centered arrangement and vertical centering. The content
                    // below receives RowScope.INSTANCE as its receiver.
                    val rowPolicy: RowMeasurePolicy = RowKt.measurePolicy(arrangement, alignment, composer, 54)
                    val compositionKey: Int = composer.compoundKeyHash
                    val compositionLocals: LocalValueMap = composer.currentLocalMap()
                    val modifier3: Modifier = ComposedModifier.materialize(modifier, composer)
                    val factory: NodeFactory = ComposeNodeFactories.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(ComposeNodeFactories.setMeasurePolicy, rowPolicy, composer)
                    Updater.update(ComposeNodeFactories.setLocalMap, compositionLocals, composer)
                    val block: NodeSetter = ComposeNodeFactories.setKeyHash
                    if ((composer.inserting || !((composer.rememberedValue() == compositionKey)))) {
                        ComposeNodeKt.applyKeyHash(compositionKey, composer, compositionKey, block)
                    }
                    Updater.update(ComposeNodeFactories.setModifier, modifier3, composer)
                    content.invoke(RowScope.INSTANCE, composer, 6)
                    composer.end(true)
                }
                return Unit
            }
            // Shows the first captured string as text, with a semantics element whose callback is
            // built from both captured strings.
            3 -> {
                val composer = (p1 as Composer)
                val intValue: Int = (p2 as Number).toInt()
                val detail: String = (secondCapture as String)
                if ((((intValue and 3) == 2 && composer.canSkip()))) {
                    composer.skipToGroupEnd()
                } else {
                    val text: String = (firstCapture as String)
                    // The callback is rebuilt only when either string changed since the last
                    // composition or nothing has been remembered yet. Otherwise the same
                    // remembered instance is passed to the semantics element.
                    val changed: Boolean = (composer.changed(text) or composer.changed(detail))
                    val capturedText: String = (firstCapture as String)
                    var remembered: Any? = composer.rememberedValue()
                    if ((changed || (remembered === ComposerEmpty.marker))) {
                        remembered = ActionCallback(capturedText, 26, detail)
                        composer.updateRememberedValue(remembered)
                    }
                    val callback: Function1<Any?, Unit> = (remembered as Function1<Any?, Unit>)
                    TextKt.text(text, AppendedSemanticsElement(false, callback), 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068)
                }
                return Unit
            }
            // Shows indicators from the two values of the captured pair, with an optional style
            // and a fixed indicator padding.
            4 -> {
                val composer = (p1 as Composer)
                val intValue: Int = (p2 as Number).toInt()
                val pair: StatePair = (firstCapture as StatePair)
                if ((((intValue and 3) == 2 && composer.canSkip()))) {
                    composer.skipToGroupEnd()
                } else {
                    Indicators.INSTANCE.show(pair.primary(), pair.secondary(), (secondCapture as IndicatorStyle?), androidx.compose.foundation.layout.a_2.i(ModifierCompanion.INSTANCE, Spacing.indicatorPadding), composer, 27648)
                }
                return Unit
            }
            // Provides the style of the captured text styles to the captured composable content.
            5 -> {
                val composer = (p1 as Composer)
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    TextKt.provideStyle((firstCapture as TextStyles).style, (secondCapture as ComposableLambda), composer, 0)
                }
                return Unit
            }
            // Not composable: both arguments are numbers, the first updating the tracker's value
            // and the second its velocity.
            6 -> {
                val floatValue: Float = (p1 as Number).toFloat()
                val otherFloatValue: Float = (p2 as Number).toFloat()
                val tracker: DragTracker = (firstCapture as DragState).tracker
                // The first value is also stored in the captured FloatRef, so the caller can read
                // the latest value after this callback returns.
                tracker.value.update(floatValue)
                tracker.velocity.update(otherFloatValue)
                (secondCapture as Ref.FloatRef).element = floatValue
                return Unit
            }
            // Forwards a modifier and a draw callback to the canvas call with recomputed changed
            // flags. The incoming flags are ignored.
            7 -> {
                val composer = (p1 as Composer)
                (p2 as Number).toInt()
                DrawModifiers.canvas(firstCapture as Modifier, secondCapture as Function1<Any?, Unit>, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            // Renders the captured scoped content for the captured scope state, ignoring the
            // incoming flags.
            8 -> {
                val composer = (p1 as Composer)
                (p2 as Number).toInt()
                (firstCapture as ScopedContent).render((secondCapture as ScopeState), composer, Updater.updateChangedFlags(1))
                return Unit
            }
            // Provides the captured scope state to the captured content with fixed changed flags
            // and no skip check.
            9 -> {
                val composer = (p1 as Composer)
                (p2 as Number).toInt()
                ScopeProvider.provide(firstCapture as ScopeState, secondCapture as ComposableLambda, composer, Updater.updateChangedFlags(385))
                return Unit
            }
            // Unlike case 9, this case can skip. It wraps the captured ActionCallback and the
            // state in a composable remembered under a fixed key before providing the state.
            10 -> {
                val composer = (p1 as Composer)
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    val state: ScopeState = firstCapture as ScopeState
                    ScopeProvider.provide(state, ComposableLambdas.remember(1156688164, CallbackLambda((secondCapture as ActionCallback), 4, state), composer), composer, 384)
                }
                return Unit
            }
            // Pointer callback: the change goes to the captured handler first, and then the packed
            // offset is offered to the gesture node's event channel. When that channel is null,
            // nothing is sent.
            11 -> {
                val change: PointerChange = (p1 as PointerChange)
                val offset: Long = (p2 as PackedOffset).packed
                PointerEvents.handle(firstCapture as PointerHandler, change)
                val channel: EventChannel? = (secondCapture as GestureNode).events
                (channel?.let { it.trySend(OffsetEvent(offset)) })
                return Unit
            }
            // Invokes the first capture with the second as its receiver scope. Case 13 creates
            // instances of this case.
            12 -> {
                val composer = (p1 as Composer)
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    (firstCapture as ComposableLambda).invoke((secondCapture as ConstrainedScope), composer, 0)
                }
                return Unit
            }
            // Measure function: p1 is the subcompose scope and p2 holds the packed constraints,
            // which are passed unchanged to both the constrained scope and the policy.
            13 -> {
                val scope: SubcomposeScope = (p1 as SubcomposeScope)
                val constraints: Long = (p2 as PackedConstraints).value
                val constrainedScope: ConstrainedScope = ConstrainedScope(scope, constraints)
                // Wraps the content so that it runs with the constrained scope as its receiver
                val inner: ComposeContentLambda = ComposeContentLambda((secondCapture as ComposableLambda), 12, constrainedScope)
                // The wrapper becomes a composable lambda under a fixed key, so each measure pass
                // hands subcompose the same group key.
                val content: ComposableLambda = ComposableLambda(inner, true, -1945019079)
                // Subcomposes under the Unit slot id, so every pass reuses one slot. The resulting
                // measurables go straight to the captured policy.
                val measurables = scope.subcompose(Unit, content)
                return (firstCapture as MeasurePolicy).measure(scope, measurables, constraints)
            }
            // Reusable host: composes the content only while the host's active state is true, and
            // otherwise deactivates the rest of its group in place.
            14 -> {
                val composer = (p1 as Composer)
                if ((((p2 as Number).toInt() and 3) == 2 && composer.canSkip())) {
                    composer.skipToGroupEnd()
                } else {
                    val value: Boolean = ((firstCapture as ReusableHost).active.getValue() as Boolean)
                    val booleanValue: Boolean = value
                    val content: Function2<Any?, Any?, Any?> = (secondCapture as Function2<Any?, Any?, Any?>)
                    // The active flag itself is passed as the key of the reusable group.
                    composer.startReusableGroup(value)
                    // changed records the flag and reports whether it differs from the previous
                    // composition. The inactive branch uses that result to choose between
                    // deactivating and merely skipping.
                    val activeChanged: Boolean = composer.changed(booleanValue)
                    composer.startReplaceGroup(-869707859)
                    if (booleanValue) {
                        content.invoke(composer, 0)
                    } else {
                        // Deactivation is allowed only when no nodes have been emitted in this
                        // group yet.
                        if ((composer.groupNodeCount != 0)) {
                            Updater.runtimeError("No nodes can be emitted before calling dactivateToEndGroup")
                            throw NullPointerException()
                        } else {
                            // An inactive host keeps its slots but deactivates the rest of the group
                            if (!composer.inserting) {
                                // Only a change to inactive queues a deactivation. The range from
                                // currentGroup to currentEnd is read, a deactivate operation is
                                // pushed onto the change list, invalidations in that range are
                                // removed, and the reader jumps past the group.
                                if (activeChanged) {
                                    val reader: SlotReader = composer.reader
                                    val start: Int = reader.currentGroup
                                    val end: Int = reader.currentEnd
                                    val writer: ChangeListWriter = composer.changeListWriter
                                    writer.realizeOperationLocation(false)
                                    writer.changeList.operations.push(Operations.deactivateCurrentGroup)
                                    Updater.removeRange(start, end, composer.invalidations)
                                    composer.reader.skipToGroupEnd()
                                } else {
                                    // The flag is unchanged, so the slots of the already inactive
                                    // group are skipped untouched.
                                    composer.skipReaderToGroupEnd()
                                }
                            }
                        }
                    }
                    // Closes the replace group. The second end call below closes the reusable
                    // group.
                    composer.end(false)
                    // Leaves reuse mode once the reader's parent is the group that started the
                    // reuse.
                    if ((composer.reusing && (composer.reader.parent == composer.reusingGroup))) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    composer.end(false)
                }
                return Unit
            }
            // Lazy item content: finds the cached item's current position by its key, composes it,
            // and registers a disposable effect keyed by that key.
            15 -> {
                val composer = (p1 as Composer)
                val intValue: Int = (p2 as Number).toInt()
                val factory: ItemContentFactory = (firstCapture as ItemContentFactory)
                val item: CachedItem = (secondCapture as CachedItem)
                if ((((intValue and 3) == 2 && composer.canSkip()))) {
                    composer.skipToGroupEnd()
                } else {
                    // The provider is fetched through the factory's lambda on every non-skipped
                    // composition, so the count and keys come from the current provider.
                    val provider: ItemProvider = (factory.itemProviderLambda.invoke() as ItemProvider)
                    var index: Int = item.index
                    val key: Any? = item.key
                    // The cached index is refreshed when the item moved to another position
                    if ((((index >= provider.itemCount()) || !provider.getKey(index).equals(key)))) {
                        // Example: a cached index of 5 with only 4 items, or one whose key no
                        // longer matches, is looked up by key. If the key now sits at 2,
                        // item.index becomes 2; if getIndex returns -1, the cached index stays as
                        // it was.
                        index = provider.getIndex(key)
                        if ((index != -1)) {
                            item.index = index
                        }
                    }
                    // Separate replace-group keys keep the content branch and the empty branch
                    // apart when an item can no longer be found.
                    if ((index != -1)) {
                        composer.startReplaceGroup(-660479623)
                        LazyItems.itemContent(provider, factory.saveableHolder, index, item.key, composer, 0)
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-660272047)
                        composer.end(false)
                    }
                    // The effect callback is remembered per CachedItem instance and rebuilt when a
                    // different instance arrives.
                    val itemChanged: Boolean = composer.changedInstance(item)
                    var remembered: Any? = composer.rememberedValue()
                    if ((itemChanged || (remembered === ComposerEmpty.marker))) {
                        remembered = EffectLambda(1, item)
                        composer.updateRememberedValue(remembered)
                    }
                    // The item key is the key passed to the disposable effect.
                    Updater.disposableEffect(key, (remembered as Function1<Any?, Any?>), composer)
                }
                return Unit
            }
            // Lazy measure function: wraps the subcompose scope with the item content factory and
            // passes it, with the constraints boxed again, to the captured function. Its result is
            // returned and may be null.
            16 -> {
                val scope: SubcomposeScope = (p1 as SubcomposeScope)
                val constraints: Long = (p2 as PackedConstraints).value
                val measureScope: LazyMeasureScope = LazyMeasureScope(firstCapture as ItemContentFactory, scope)
                return ((secondCapture as Function2<Any?, Any?, Any?>).invoke(measureScope, PackedConstraints(constraints)) as LayoutResult?)
            }
            // Remembers a saveable state holder for this composition and publishes it through the
            // lazy state holder. Then the captured content runs with the holder as its receiver.
            17 -> {
                val composer = (p1 as Composer)
                val intValue: Int = (p2 as Number).toInt()
                val holder: LazyStateHolder = (firstCapture as LazyStateHolder)
                if ((((intValue and 3) == 2 && composer.canSkip()))) {
                    composer.skipToGroupEnd()
                } else {
                    val stateHolder: SaveableStateHolder = SaveableStates.remember(composer)
                    // Written on every non-skipped composition, before the content runs.
                    holder.saveableState.setValue(stateHolder)
                    (secondCapture as ComposableLambda).invoke(holder, composer, 0)
                }
                return Unit
            }
            else -> {
                // Popup content for any other case index: a node with popup semantics, a
                // PopupLambda callback remembered per popup instance, and content built from the
                // captured state holder.
                val composer = (p1 as Composer)
                val intValue: Int = (p2 as Number).toInt()
                val popup: PopupLayout = (firstCapture as PopupLayout)
                if ((((intValue and 3) == 2 && composer.canSkip()))) {
                    composer.skipToGroupEnd()
                } else {
                    val semantics: PopupSemantics = PopupSemantics.markPopup
                    val element: AppendedSemanticsElement = AppendedSemanticsElement(false, semantics)
                    val popupChanged: Boolean = composer.changedInstance(popup)
                    var remembered: Any? = composer.rememberedValue()
                    // The callback is rebuilt only when a different popup instance arrives or
                    // nothing has been remembered yet.
                    if ((popupChanged || (remembered === ComposerEmpty.marker))) {
                        remembered = PopupLambda(popup, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    // Alpha is 1 when the popup can calculate its position and 0 otherwise, so the
                    // popup is drawn fully transparent until that check passes.
                    val modifier: Modifier = DrawModifiers.alpha(androidx.compose.ui.layout.a_2.e(element, (remembered as Function1<Any?, Unit>)), (if (popup.getCanCalculatePosition()) {1.0f} else {0.0f}))
                    // The content lambda is remembered under a fixed key and wraps the captured
                    // state holder.
                    val content: ComposableLambda = ComposableLambdas.remember(606497925, MaterialLambda(5, (secondCapture as StateHolder)), composer)
                    val measurePolicy: PopupMeasurePolicy = PopupMeasurePolicy.INSTANCE
                    val compositionKey: Int = composer.compoundKeyHash
                    val compositionLocals: LocalValueMap = composer.currentLocalMap()
                    val modifier3: Modifier = ComposedModifier.materialize(modifier, composer)
                    val factory: NodeFactory = ComposeNodeFactories.factory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.update(ComposeNodeFactories.setMeasurePolicy, measurePolicy, composer)
                    Updater.update(ComposeNodeFactories.setLocalMap, compositionLocals, composer)
                    val block: NodeSetter = ComposeNodeFactories.setKeyHash
                    if ((composer.inserting || !((composer.rememberedValue() == compositionKey)))) {
                        ComposeNodeKt.applyKeyHash(compositionKey, composer, compositionKey, block)
                    }
                    Updater.update(ComposeNodeFactories.setModifier, modifier3, composer)
                    // Content emits into the popup node while it is open, and end(true) closes
                    // that node.
                    content.invoke(composer, 6)
                    composer.end(true)
                }
                return Unit
            }
        }
    }
}
