/*
 * Either adds lazy-list items or runs one recompose frame, depending on mode. Both paths reuse the
 * same untyped fields, cast to different types. A frame runs in order: send the frame time to any
 * awaiters, record modifications, recompose invalidated scopes until none remain, apply changes,
 * run late changes, mark scopes as applied, then derive state. An exception in any phase reports
 * the error, clears all working state and ends the frame early.
 */
package app.screens

import android.os.Trace
import app.collection.ChangeList
import app.core.LazyItems
import app.core.RecomposeScope
import app.core.Recomposer
import app.core.RecomposerHelpers
import app.lambda.ComposableSlot
import app.layout.Applier
import app.layout.FrameInfo
import app.layout.SlotTable
import app.lazy.LazyListScope
import app.snapshot.SnapshotKt
import app.snapshot.Snapshots
import java.util.Arrays
import kotlin.jvm.internal.Lambda

/**
 * In mode 0, composition holds the IntRange and the other fields are the CompositionTask
 * arguments; in any other mode, composition is the Recomposer and the rest are caller-owned
 * working collections that this frame empties.
 */
class RecomposeBlock(
    val composition: Any?,
    val applier: Any?,
    val snapshot: Any?,
    val scopes: Any?,
    val frameClock: Any?,
    val frameTime: Any?,
    val options: Any?,
    val provided: Any?,
    val invalidations: Any?,
    val mode: Int                  // 0: lazy list items, otherwise one recompose frame
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val scope = arg as LazyListScope
                val r = composition as IntRange
                Dimensions.size
                // twelve entries for every value in the range
                val count = (r.last - r.first + 1) * 12
                LazyItems.items(
                    scope,
                    count,
                    ComposableSlot(
                        CompositionTask(
                            applier as Applier,
                            snapshot as SlotTable,
                            scopes as Function1<*, *>,
                            frameClock as FrameInfo,
                            frameTime as Long,
                            options as ProvidedValues,
                            provided as ControlledComposition,
                            invalidations as Invalidations
                        ),
                        true,
                        1137566309
                    )
                )
                Unit
            }
            else -> {
                // Outside mode 0, the argument is the frame time in the units the frame clock
                // expects.
                val animTime = (arg as Number).toLong()
                // The frame is sent only when something awaits it. The trace section is closed in
                // finally, so it ends even if sendFrame throws.
                if (Recomposer.hasFrameAwaiters(composition as Recomposer)) {
                    val v = composition as Recomposer
                    Trace.beginSection("Recomposer:animation")
                    try {
                        v.broadcastFrameClock.sendFrame(animTime)
                        SnapshotKt.sendApplyNotifications()
                    } finally {
                        Trace.endSection()
                    }
                }
                // The same fields are cast again here to the recomposer and the working
                // collections used by recomposeBody.
                val v = composition as Recomposer
                val changes = applier as ChangeList
                val layoutChanges = snapshot as ChangeList
                @Suppress("UNCHECKED_CAST")
                val toRecompose = scopes as MutableList<RecomposeScope>
                @Suppress("UNCHECKED_CAST")
                val toInit = frameClock as MutableList<Any?>
                val compositionObservers = frameTime as ChangeList
                @Suppress("UNCHECKED_CAST")
                val nodesWithChanges = options as MutableList<RecomposeScope>
                val applied = provided as ChangeList
                val recomposed = invalidations as Set<*>
                // The whole recompose body runs inside one trace section, which finally closes on
                // both normal exit and early return.
                Trace.beginSection("Recomposer:recompose")
                try {
                    recomposeBody(
                        v, changes, layoutChanges,
                        toRecompose,
                        toInit, nodesWithChanges, compositionObservers,
                        applied,
                        recomposed
                    )
                } finally {
                    Trace.endSection()
                }
                Unit
            }
        }
    }

    /**
     * Runs the recompose phases in a fixed order. Each phase that can fail catches Exception,
     * calls processCompositionError and clearRecompositionState, and returns, so later phases,
     * deriveStateLocked and the errorState reset are skipped for that frame.
     */
    private fun recomposeBody(
        v: Recomposer,
        changes: ChangeList,
        layoutChanges: ChangeList,
        toRecompose: MutableList<RecomposeScope>,
        toInit: MutableList<Any?>,
        nodesWithChanges: MutableList<RecomposeScope>,
        compositionObservers: ChangeList,
        applied: ChangeList,
        recomposed: Set<*>
    ) {
        Recomposer.recordModifications(v)

        // Pending invalidations are copied into toRecompose and cleared under the same lock, so a
        // scope invalidated after the lock is released stays in the list for the next check.
        synchronized(v.stateLock) {
            val h = v.compositionInvalidations
            val wCount = h.size
            if (wCount > 0) {
                val mu = h.content
                var i = 0
                // The loop body runs before the bound test, which is safe only because wCount > 0
                // is checked first; with wCount = 3 it adds content[0], content[1] and content[2].
                while (true) {
                    val obs = mu[i]
                    val s: RecomposeScope = obs as RecomposeScope
                    toRecompose.add(s)
                    i += 1
                    if (i >= wCount) break
                }
            }
            v.compositionInvalidations.clear()
        }

        // layoutChanges is used below to exclude scopes already recomposed in this frame, so
        // clearing it here stops entries from an earlier frame from blocking rescheduling.
        changes.clear()
        layoutChanges.clear()

        // The loop ends only when both toRecompose and toInit are empty, so recomposition and
        // inserts alternate until neither produces more work.
        while (true) {
            if (toRecompose.isEmpty() && toInit.isEmpty()) break

            // Recompose every invalidated scope
            try {
                val size = toRecompose.size
                var i = 0
                while (i < size) {
                    val scope = toRecompose[i]
                    val q = Recomposer.performRecompose(v, scope, changes)
                    // A non-null result from performRecompose is kept for the apply phase after
                    // the loop.
                    if (q != null) nodesWithChanges.add(q)
                    // Every scope tried in this pass is recorded, even when performRecompose
                    // returns null.
                    layoutChanges.add(scope)
                    i += 1
                }
            } catch (e: Exception) {
                v.processCompositionError(e, null)
                RecomposerHelpers.clearRecompositionState(
                    v, toRecompose, toInit, nodesWithChanges,
                    compositionObservers, applied, changes, layoutChanges
                )
                return
            } finally {
                // Cleared in finally, so the list is also emptied on the error path after
                // clearRecompositionState has run.
                toRecompose.clear()
            }

            // Pick up scopes that were invalidated while recomposing
            if (changes.isNotEmpty() || v.compositionInvalidations.isNotEmpty()) {
                synchronized(v.stateLock) {
                    val list = v.knownCompositions()
                    val size = list.size
                    var idx = 0
                    while (idx < size) {
                        val rs = list[idx] as RecomposeScope
                        // A known composition is queued only if it has not been recomposed this
                        // frame and observes one of the changed values; changes.toSet() is rebuilt
                        // for each entry.
                        if (!layoutChanges.contains(rs) && rs.observesAnyOf(changes.toSet())) {
                            toRecompose.add(rs)
                        }
                        idx++
                    }
                    val h = v.compositionInvalidations
                    val count = h.size
                    var removed = 0
                    // Compacts the invalidation list in place: entries moved to toRecompose are
                    // dropped and the kept entries shift left. With [A, B, C] where only B was
                    // already recomposed, A and C are queued, B moves to index 0, and the tail is
                    // nulled, leaving [B] with size 1.
                    for (index in 0 until count) {
                        val rs = h.content[index] as RecomposeScope
                        if (!layoutChanges.contains(rs) && !toRecompose.contains(rs)) {
                            toRecompose.add(rs)
                            removed++
                        } else if (removed > 0) {
                            val content = h.content
                            content[index - removed] = content[index]
                        }
                    }
                    val content = h.content
                    val newSize = count - removed
                    // Slots past the new size are nulled so they no longer hold references to
                    // moved scopes.
                    Arrays.fill(content, newSize, count, null)
                    h.size = newSize
                }
            }

            // Inserts run only when no scope is waiting. fillToInsert refills toInit from the
            // recomposer after each batch, so the inner loop runs until it stays empty.
            if (toRecompose.isEmpty()) {
                try {
                    RecomposerHelpers.fillToInsert(toInit, v)
                    while (toInit.isNotEmpty()) {
                        val newRecompositions = v.performInsertValues(toInit, changes) as Iterable<*>
                        for (cs in newRecompositions) {
                            // Each result returned by performInsertValues is stored in
                            // compositionObservers at the index chosen by findInsertIndex.
                            val idx2 = compositionObservers.findInsertIndex(cs)
                            compositionObservers.elements[idx2] = cs
                        }
                        RecomposerHelpers.fillToInsert(toInit, v)
                    }
                } catch (e: Exception) {
                    v.processCompositionError(e, null)
                    RecomposerHelpers.clearRecompositionState(
                        v, toRecompose, toInit, nodesWithChanges,
                        compositionObservers, applied, changes, layoutChanges
                    )
                    return
                }
            }
        }

        // The loop adds every scope to applied first, before any applyChanges call, and
        // nodesWithChanges is cleared in finally.
        if (nodesWithChanges.isNotEmpty()) {
            try {
                val size = nodesWithChanges.size
                for (i in 0 until size) {
                    applied.add(nodesWithChanges[i])
                }
                val size1 = nodesWithChanges.size
                for (i in 0 until size1) {
                    nodesWithChanges[i].applyChanges()
                }
            } catch (e: Exception) {
                v.processCompositionError(e, null)
                RecomposerHelpers.clearRecompositionState(
                    v, toRecompose, toInit, nodesWithChanges,
                    compositionObservers, applied, changes, layoutChanges
                )
                return
            } finally {
                nodesWithChanges.clear()
            }
        }

        // Observer scopes are added to applied first, then each occupied slot gets
        // applyLateChanges; the set is cleared in finally.
        if (compositionObservers.isNotEmpty()) {
            try {
                applied.addAll(compositionObservers)
                // Walk the occupied slots recorded in the set's metadata words
                val elements = compositionObservers.elements
                val metadata = compositionObservers.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // The expression yields 8 while i < lastIndex and 7 when i ==
                            // lastIndex. For example, with lastIndex = 3: i = 1 gives (-2).inv() =
                            // 1, which shifts to 0, so the count is 8; i = 3 gives 0.inv() = -1,
                            // which shifts to 1, so the count is 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as RecomposeScope).applyLateChanges()
                                }
                                // This shift moves the next slot's byte into the low eight bits.
                                slot = slot shr 8
                            }
                            // A count below 8 only happens on the last word, so the walk stops
                            // there.
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            } catch (e: Exception) {
                v.processCompositionError(e, null)
                RecomposerHelpers.clearRecompositionState(
                    v, toRecompose, toInit, nodesWithChanges,
                    compositionObservers, applied, changes, layoutChanges
                )
                return
            } finally {
                compositionObservers.clear()
            }
        }

        // The same metadata walk as above, here calling changesApplied on every scope collected in
        // applied; the set is cleared in finally.
        if (applied.isNotEmpty()) {
            try {
                // Walk the occupied slots recorded in the set's metadata words
                val elements = applied.elements
                val metadata = applied.metadata
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(i shl 3) + j] as RecomposeScope).changesApplied()
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) break
                        }
                        if (i == lastIndex) break
                        i++
                    }
                }
            } catch (e: Exception) {
                v.processCompositionError(e, null)
                RecomposerHelpers.clearRecompositionState(
                    v, toRecompose, toInit, nodesWithChanges,
                    compositionObservers, applied, changes, layoutChanges
                )
                return
            } finally {
                applied.clear()
            }
        }

        // These steps run only if no phase returned early: derive state under the lock, notify the
        // current snapshot, empty both lists and reset errorState.
        synchronized(v.stateLock) {
            v.deriveStateLocked()
        }
        Snapshots.currentSnapshot().notifyObjectsInitialized()
        layoutChanges.clear()
        changes.clear()
        v.errorState = null
    }
}
