package messages

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The ids a screen keeps in order, as snapshot state (ActionRunner: the catalogue's screen keys,
 * whose last entry is the one shown).
 */
class MessageIdSet(@JvmField val real: SnapshotStateList<Any?> = SnapshotStateList()) : MutableList<Any?> by real
