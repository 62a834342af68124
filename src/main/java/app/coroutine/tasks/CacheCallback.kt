/*
 * Bundles many unrelated zero-argument callbacks into one class. capture2 picks the branch, and
 * holder and sharedContent are the two captured values, which each branch casts to the types it
 * needs. The branches cover rectangle lookup, semantics collection, placement, accessibility
 * scroll tracking, text field selection and handle positioning, focus and keyboard, anchored
 * dragging, cache request release, datastore file location and lazy item providers. The branches
 * share no state inside the class, so each result depends only on the three constructor values and
 * on the objects they reference.
 */
package app.coroutine.tasks

import actions.ActionWrapper
import android.content.Context
import android.support.v4.media.session.ClipModifiers
import android.view.KeyEvent
import android.view.View
import cache.CacheLoader
import cache.CacheRequest
import channels.ValueChannel
import collections.ChangeList
import context.TaskContext
import coroutines.SharedScope
import coroutines.launch
import data.DataTask
import app.datastore.PreferencesDelegate
import draw.DrawBlockNode
import draw.DrawTarget
import editing.ImeActionValue
import editing.ImeSettings
import editing.TextFieldValue
import fields.HandleKind
import fields.SearchStateHolder
import focus.FocusProperties
import focus.FocusTarget
import geometry.DpValue
import geometry.LayoutBounds
import gestures.DraggableState
import intervals.IntervalIndex
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import layout.ChainNode
import layout.DelegatingModifier
import layout.LayoutObserver
import layout.LayoutPass
import layout.LayoutScopeAdapter
import layout.PlaceTarget
import layout.PlacementRequest
import layout.SemanticsModifier
import layout.SortKey
import layout.SourceLoader
import layout.popNext
import layout.readLocal
import layout.requireOwner
import lazy.ItemProvider
import lazy.ItemProviderImpl
import app.lazy.SizeState
import lists.ListDispatcher
import matching.findMatch
import modifier.ContentModifier
import placement.LayoutLocals
import placement.PlacementScope
import platform.AccessibilityBridge
import platform.ComposeHostView
import platform.NodeEntry
import platform.ScrollObservation
import platform.SoftKeyboard
import ranges.IndexRange
import regex.TextPattern
import runners.runTask
import scopes.CoroutineScope
import screens.LabelKind
import screens.MediaItem
import screens.SheetTask
import selection.SelectionManager
import semantics.SemanticsConfig
import shapes.rectFromOffsetAndSize
import state.MutableState
import state.ReadableState
import state.RecomposeScope
import text.SelectionUtils
import units.OffsetMath
import units.SizeValue
import vectors.HandlerSet
import views.ContentViewHolder
import java.io.File

/**
 * Captured values must match the branch chosen by capture2, because each branch casts them without
 * checks. A mismatched pairing fails at the cast, not when the object is built.
 */
class CacheCallback(
    val holder: Any?,
    val capture2: Int,
    val sharedContent: Any?
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call runs exactly one branch. The return type depends on that branch: Unit, Boolean, a
     * rectangle, a DpValue, a File, a match result or an item provider.
     */
    override fun invoke(): Any? {
        when (capture2) {
            0 -> {
                // A non-null holder is returned as it is. The fallback is used only when no
                // rectangle was captured.
                val providedRect = holder as LayoutBounds?
                return providedRect ?: run {
                    // An unattached node yields null rather than a rectangle built from a stale
                    // size.
                    val sourceLoader = (sharedContent as SourceLoader).takeIf { it.node().isAttached }
                    // The rectangle starts at offset 0 and takes the loader's size. For example, a
                    // loader of size 200x100 gives a rectangle from the origin that is 200 wide
                    // and 100 high.
                    sourceLoader?.let { rectFromOffsetAndSize(0L, ClipModifiers.toSize(it.size)) }
                }
            }
            1 -> {
                // Collects the semantics configuration of every semantics node in the chain
                val actionRunner = (holder as SortKey).nodeChain
                val result = sharedContent as Ref.ObjectRef<Any?>
                // The aggregate bit on the head lets the whole walk be skipped when no node in the
                // chain carries the kind.
                if ((actionRunner.headNode as ContentModifier).aggregateKinds and 8 != 0) {
                    var nextMod: ContentModifier? = actionRunner.firstNode as ChainNode
                    while (nextMod != null) {
                        // Only chain nodes that carry the bit are expanded. Their delegates are
                        // then explored depth-first, using the HandlerSet as a stack.
                        if (nextMod.kinds and 8 != 0) {
                            var delegate: HandlerSet<ContentModifier>? = null
                            var node: ContentModifier? = nextMod
                            while (node != null) {
                                if (node is SemanticsModifier) {
                                    if (node.clearsDescendants()) {
                                        // A clearing node replaces the accumulated config with a
                                        // fresh one, which drops everything collected from earlier
                                        // nodes.
                                        result.element = SemanticsConfig().also { it.isClearing = true }
                                    }
                                    // The cast assumes result.element already holds a
                                    // SemanticsConfig when a merging node is reached.
                                    if (node.mergesDescendants()) {
                                        (result.element as SemanticsConfig).isMerging = true
                                    }
                                    node.applyTo(result.element as SemanticsConfig)
                                } else if (node.kinds and 8 != 0 && node is DelegatingModifier) {
                                    var bufferedMod: ContentModifier? = node.delegate
                                    var count = 0
                                    // The loop walks the delegate list through parent links and
                                    // counts matching delegates. With exactly one match, the walk
                                    // continues into it directly. With several matches, all of
                                    // them are pushed for later.
                                    while (bufferedMod != null) {
                                        if (bufferedMod.kinds and 8 != 0) {
                                            count++
                                            if (count == 1) {
                                                node = bufferedMod
                                            } else {
                                                if (delegate == null) delegate = HandlerSet(arrayOfNulls<ContentModifier>(16))
                                                if (node != null) {
                                                    // The first match was held in node. It is moved onto
                                                    // the stack once a second match appears, so it is
                                                    // not lost.
                                                    delegate!!.add(node)
                                                    node = null
                                                }
                                                delegate!!.add(bufferedMod)
                                            }
                                        }
                                        bufferedMod = bufferedMod.parent
                                    }
                                    // A single match skips popNext, so the loop processes that
                                    // delegate next without touching the stack.
                                    if (count == 1) continue
                                }
                                // This takes the next pending delegate, or ends the inner loop
                                // when none remain, because zero matches also fall through here.
                                node = popNext(delegate)
                            }
                        }
                        nextMod = nextMod.child
                    }
                }
                return Unit
            }
            2 -> {
                with(holder as PlaceTarget) {
                    // The coordinator's own layout pass supplies the placement scope when it has
                    // one. Otherwise the owner view's scope is used.
                    val parentLayoutScope = coordinator().layoutPass?.placementScope
                        ?: (requireOwner(node) as ComposeHostView).placementScope
                    val request = sharedContent as PlacementRequest
                    val layerBlock = request.layerBlock
                    // The two branches differ only in whether a layer block is passed to placeAt.
                    if (layerBlock == null) {
                        val placeable = coordinator()
                        val position = request.position
                        val zIndex = request.zIndex
                        PlacementScope.beforePlace(parentLayoutScope, placeable)
                        // The requested position is shifted by the placeable's offsetCorrection
                        // before placement.
                        placeable.placeAt(OffsetMath.plus(position, placeable.offsetCorrection), zIndex, null)
                    } else {
                        val placeable = coordinator()
                        val position = request.position
                        val zIndex = request.zIndex
                        PlacementScope.beforePlace(parentLayoutScope, placeable)
                        placeable.placeAt(OffsetMath.plus(position, placeable.offsetCorrection), zIndex, layerBlock)
                    }
                    return Unit
                }
            }
            3 -> {
                // When the listener supplies no callback, nothing is measured.
                val measureBlocks = (holder as LayoutObserver).listener.callback()
                if (measureBlocks != null) {
                    measureBlocks.invoke(LayoutScopeAdapter(sharedContent as LayoutPass))
                }
                return Unit
            }
            4 -> return (holder as ComposeHostView).dispatchKey(sharedContent as KeyEvent)
            5 -> {
                val view = sharedContent as ContentViewHolder
                val hi = (holder as ComposeHostView).androidViewsHandler
                hi.removeViewInLayout(view)
                // holderToLayoutNode.remove returns the layout node that was mapped to this view.
                // That node is then the key removed from the reverse map, so both maps drop the
                // pair together.
                hi.layoutNodeToHolder.remove(hi.holderToLayoutNode.remove(view))
                view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                return Unit
            }
            6 -> {
                val newScrollY = sharedContent as AccessibilityBridge
                val holder = holder as ScrollObservation
                val scrollState = holder.horizontalRange
                val scrollDepthState = holder.verticalRange
                // Calculate scroll distances
                val scrollX = scrollState?.let {
                    // The delta is the current value minus the last recorded one. It stays 0 when
                    // there is no range or no earlier value, for example on the first call.
                    holder.lastHorizontal?.let { previousX -> it.value() - previousX }
                        ?: 0f
                } ?: 0f
                val scrollY = scrollDepthState?.let {
                    holder.lastVertical?.let { previousY -> it.value() - previousY }
                        ?: 0f
                } ?: 0f
                // Accessibility updates run only when at least one axis actually moved.
                if (scrollX != 0f || scrollY != 0f) {
                    val nodeId = newScrollY.virtualIdOf(holder.semanticsId)
                    val oldNode = newScrollY.currentNodes().get(newScrollY.focusedVirtualId) as NodeEntry?
                    if (oldNode != null) {
                        try {
                            // The focused node's screen bounds are refreshed. An
                            // IllegalStateException from this step does not stop the invalidate
                            // that follows.
                            newScrollY.focusedInfo?.let { info ->
                                info.unwrapped.setBoundsInScreen(newScrollY.boundsOf(oldNode))}
                        } catch (e: IllegalStateException) {
                        }
                    }
                    newScrollY.view.invalidate()
                    // Ranges are stored, and the subtree is marked changed, only if the scrolled
                    // node is still in the current node map.
                    val newNode = (newScrollY.currentNodes().get(nodeId) as NodeEntry?)?.node?.layoutNode
                    if (newNode != null) {
                        if (scrollState != null) {
                            newScrollY.horizontalRanges.set(nodeId, scrollState)
                        }
                        if (scrollDepthState != null) {
                            newScrollY.verticalRanges.set(nodeId, scrollDepthState)
                        }
                        newScrollY.notifySubtreeChanged(newNode)
                    }
                }
                // The current values are recorded after the work above, so the next call measures
                // its delta from this point.
                if (scrollState != null) {
                    holder.lastHorizontal = scrollState.value()
                }
                if (scrollDepthState != null) {
                    holder.lastVertical = scrollDepthState.value()
                }
                return Unit
            }
            7 -> {
                val it = holder as TextFieldValue
                val state = sharedContent as MutableState<Any?>
                // The state is written only when the selection or composition differs. A text-only
                // difference with an equal selection and composition leaves the state untouched.
                if (!SelectionUtils.same(it.selection, (state.value as TextFieldValue).selection) || it.composition != (state.value as TextFieldValue).composition) {
                    state.value = it
                }
                return Unit
            }
            8 -> {
                val onValueChange = (holder as SearchStateHolder).onAction
                // The IME action from the settings is wrapped and passed to onAction. The branch
                // then reports the event as handled.
                onValueChange.invoke(ImeActionValue((sharedContent as ImeSettings).action))
                return true
            }
            9 -> {
                val searchState = holder as SearchStateHolder
                val focusTarget = sharedContent as FocusTarget
                // Without focus, the branch requests focus. When already focused, it only shows
                // the soft keyboard, if there is one.
                if (!searchState.hasFocus()) {
                    focusTarget.requestFocus()
                } else {
                    val keyboard = searchState.keyboard
                    if (keyboard != null) {
                        (keyboard as SoftKeyboard).show()
                    }
                }
                return true
            }
            10 -> {
                (holder as DrawBlockNode).block.invoke(sharedContent as DrawTarget)
                return Unit
            }
            11 -> {
                (holder as Ref.ObjectRef<Any?>).element = (sharedContent as FocusProperties).resolve()
                return Unit
            }

            12 -> {
                val manager = holder as SelectionManager
                // The width is taken from the upper 32 bits of this packed size.
                val size = ((sharedContent as MutableState<*>).value as SizeValue).packed
                val cursorRect = manager.dragPosition()
                val position = run {
                    if (cursorRect != null) {
                        val pos = cursorRect.packed
                        val text = manager.fieldState?.textState?.text
                        if (text != null && text.text.length != 0) {
                            val handle = manager.draggingHandle.value as HandleKind?
                            if (handle != null) {
                                val selectionPos = when (handle) {
                                    // The selection packs the start in its upper 32 bits and the
                                    // end in its lower 32 bits. The cursor and the start handle
                                    // both read the start.
                                    HandleKind.Cursor, HandleKind.SelectionStart -> (manager.currentValue().selection shr 32).toInt()
                                    HandleKind.SelectionEnd -> (manager.currentValue().selection and 0xffffffffL).toInt()
                                }
                                val paragraph = manager.fieldState?.layoutResult()
                                if (paragraph != null) {
                                    val currentText = manager.fieldState?.textState?.text
                                    if (currentText != null) {
                                        // The offset is mapped into transformed text and clamped
                                        // to the text length, so lineOf gets a valid index.
                                        val adjustedCursorPos = manager.offsetMapping.toTransformed(selectionPos)
                                            .coerceIn(0, currentText.text.length)
                                        val cursorX = DpValue.xOf(paragraph.toLocal(pos))
                                        val textPara = paragraph.result
                                        val line = textPara.lineOf(adjustedCursorPos)
                                        val paragraphs = textPara.paragraphs
                                        val endX = textPara.lineLeft(line)
                                        val startX = textPara.lineRight(line)
                                        // Min and max make the clamp work whichever side lineLeft
                                        // and lineRight report.
                                        val clampedX = cursorX.coerceIn(Math.min(endX, startX), Math.max(endX, startX))
                                        // The clamped position is kept when the size is zero or
                                        // the pointer is at most half the width outside the line.
                                        // For example, a line spanning 10 to 110 with a width of
                                        // 60 keeps x = 130 as 110 (distance 20 ≤ 30), but rejects
                                        // x = 150 (distance 40).
                                        if (SizeValue.same(size, 0L) || !(Math.abs(cursorX - clampedX) > (size shr 32).toInt() / 2)) {
                                            val top = paragraphs.lineTop(line)
                                            // The returned point sits at the clamped x and at the
                                            // vertical middle of the line.
                                            return@run ClipModifiers.offsetOf(clampedX, (paragraphs.lineBottom(line) - top) / 2 + top)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Unspecified position
                    9205357640488583168L
                }
                return DpValue(position)
            }
            13 -> {
                val item = holder as MediaItem
                // The sheet task is launched only when the swipe state accepts the change. The
                // branch returns true either way.
                if (item.swipeState.confirmChange(LabelKind.PartiallyExpanded)) {
                    (sharedContent as CoroutineScope).launch(block = SheetTask(item, null, 5))
                }
                return true
            }
            14 -> {
                val input = sharedContent as CharSequence
                // Matching starts at index 0 of the input.
                return (holder as TextPattern).pattern.matcher(input).findMatch(0, input)
            }
            15 -> {
                val anim = (holder as DraggableState).dragScope
                // A NaN position means the value has no anchor. In that case the offset and
                // velocity are left alone, but the current value is still set.
                val v = (holder as DraggableState).anchors().positionOf(sharedContent)
                if (!v.isNaN()) {
                    with(anim.state) {
                        offsetState.setFloat(v)
                        // Velocity is reset to 0 so the drag settles at the anchor instead of
                        // carrying momentum.
                        velocityState.setFloat(0f)
                    }
                    (holder as DraggableState).setAnimationTarget(null)
                }
                (holder as DraggableState).setCurrentValue(sharedContent)
                return Unit
            }
            16 -> {
                val anchorChanges = sharedContent as RecomposeScope
                (holder as ChangeList).forEach { anchorChanges.markChanged(it) }
                return Unit
            }
            17 -> {
                val cacheState = (holder as CacheLoader).state
                val request = sharedContent as CacheRequest
                synchronized(cacheState.lock) {
                    // The release happens only when this call removed the request and left the set
                    // empty. Removing a request that is absent, or that still has others alongside
                    // it, releases nothing.
                    if (cacheState.requests.remove(request) && cacheState.requests.isEmpty()) {
                        cacheState.release()
                    }
                }
                return Unit
            }

            18 -> {
                (holder as ValueChannel).offer(sharedContent)
                return Unit
            }

            19 -> {
                (holder as Ref.ObjectRef<Any?>).element = readLocal(sharedContent as ListDispatcher, LayoutLocals.current)
                return Unit
            }
            // Runs a DataTask wrapping the action in the captured task context on SharedScope, and
            // returns the value of the result.
            20 -> return runTask(
                SharedScope,
                holder as TaskContext,
                false,
                DataTask(sharedContent as ActionWrapper, null, 13)
            ).value
            21 -> {
                return with(holder as Context) {
                    // The path is filesDir/datastore/<name>.preferences_pb. For example, a
                    // delegate named settings maps to datastore/settings.preferences_pb.
                    File(applicationContext.filesDir, "datastore/" + (sharedContent as PreferencesDelegate).name + ".preferences_pb")
                }
            }
            else -> {
                // Every other capture2 value, including negative ones, lands here. The branch
                // builds a provider whose interval index covers the scroll position's nearest
                // range.
                val placeable = (holder as ReadableState<*>).value as ItemProvider
                val sizeState = sharedContent as SizeState
                return ItemProviderImpl(
                    sizeState,
                    placeable,
                    IntervalIndex(sizeState.scrollPosition.nearestRange.value as IndexRange, placeable)
                )
            }
        }
    }
}
