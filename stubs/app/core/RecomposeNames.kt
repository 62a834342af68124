// Stand-ins for the Compose runtime's Recomposer internals under the invented package app.core, as
// RecomposeBlock's frame (mode 1) calls them: the recomposer's lock, pending invalidations, known
// compositions, frame clock (the runtime's public BroadcastFrameClock) and error; a recompose scope's
// change steps; the lazy list's items. The runtime keeps these private; these hold the same values and
// do the plain steps their names give. Called members only.
package app.core

import androidx.compose.runtime.BroadcastFrameClock
import app.collection.ChangeList

/** A composition the frame recomposes: whether it read any of the changed values, and its change steps. */
interface RecomposeScope {
    fun observesAnyOf(values: Set<*>): Boolean
    fun applyChanges()
    fun applyLateChanges()
    fun changesApplied()
}

/** Pending invalidations as the runtime's growable array: [content] and its [size]. */
class InvalidationList {
    @JvmField var content: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
    fun add(value: Any?) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = value
    }
    fun isNotEmpty() = size > 0
    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}

class Recomposer {
    @JvmField val stateLock = Any()
    @JvmField val compositionInvalidations = InvalidationList()
    @JvmField val broadcastFrameClock = BroadcastFrameClock()
    @JvmField var errorState: Any? = null
    private val known = mutableListOf<Any?>()
    /** Compositions waiting to be inserted (their values moved into a frame's list by [RecomposerHelpers.fillToInsert]). */
    @JvmField val pendingInserts = mutableListOf<Any?>()
    /** Whether work is left after the last frame (set by [deriveStateLocked]). */
    @JvmField var hasPendingWork = false

    fun knownCompositions(): List<Any?> = known

    fun processCompositionError(e: Exception, composition: Any?) {
        errorState = e
    }

    /** The inserted values' scopes, now known compositions; [changes] records them. */
    fun performInsertValues(values: MutableList<Any?>, changes: ChangeList): Any {
        val inserted = values.filterIsInstance<RecomposeScope>()
        values.clear()
        inserted.forEach { changes.add(it); if (it !in known) known.add(it) }
        return inserted
    }

    fun deriveStateLocked() {
        hasPendingWork = compositionInvalidations.isNotEmpty() || pendingInserts.isNotEmpty()
    }

    companion object {
        @JvmStatic fun hasFrameAwaiters(recomposer: Recomposer): Boolean = recomposer.broadcastFrameClock.hasAwaiters

        /** The snapshot's pending writes are applied, so the invalidations they cause are queued first. */
        @JvmStatic fun recordModifications(recomposer: Recomposer) =
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()

        /** [scope] recomposed: it is recorded in [changes] and returned as the scope with changes to apply. */
        @JvmStatic fun performRecompose(recomposer: Recomposer, scope: RecomposeScope, changes: ChangeList): RecomposeScope? {
            changes.add(scope)
            if (scope !in recomposer.known) recomposer.known.add(scope)
            return scope
        }
    }
}

object RecomposerHelpers {
    /** The recomposer's pending inserts move into [toInsert]. */
    @JvmStatic fun fillToInsert(toInsert: MutableList<Any?>, recomposer: Recomposer) {
        synchronized(recomposer.stateLock) {
            toInsert.addAll(recomposer.pendingInserts)
            recomposer.pendingInserts.clear()
        }
    }

    /** After a failure, the frame's lists and sets are emptied. */
    @JvmStatic fun clearRecompositionState(
        recomposer: Recomposer, toRecompose: MutableList<*>, toInsert: MutableList<*>, withChanges: MutableList<*>,
        observers: ChangeList, applied: ChangeList, changes: ChangeList, recomposed: ChangeList,
    ) {
        toRecompose.clear(); toInsert.clear(); withChanges.clear()
        observers.clear(); applied.clear(); changes.clear(); recomposed.clear()
    }
}

/** items(count) { content } with a lowered item content (scope, index). */
object LazyItems {
    @JvmStatic fun items(scope: androidx.compose.foundation.lazy.LazyListScope, count: Int, content: Any?) = p0.m_2.s(scope, count, content)
}
