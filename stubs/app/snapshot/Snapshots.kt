// Stand-ins for the Compose runtime's snapshot calls under the invented package app.snapshot
// (RecomposeBlock): sendApplyNotifications hands on to the public Snapshot call; the current
// snapshot's notifyObjectsInitialized, internal to the runtime, is a step with nothing to do here.
package app.snapshot

object SnapshotKt {
    @JvmStatic fun sendApplyNotifications() = androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
}

object Snapshots {
    class Current(@JvmField val snapshot: androidx.compose.runtime.snapshots.Snapshot) {
        fun notifyObjectsInitialized() {}
    }
    @JvmStatic fun currentSnapshot() = Current(androidx.compose.runtime.snapshots.Snapshot.current)
}
