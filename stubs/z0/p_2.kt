// Stand-in for the statics of Compose runtime's Snapshot under the R8 name z0.p_2:
// f(observer) = registerApplyObserver, its handle's c() = dispose.
package z0

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot

object p_2 {
    @JvmStatic fun f(observer: (Set<Any>, Snapshot) -> Unit): Handle = Handle(Snapshot.registerApplyObserver(observer))

    class Handle(private val real: ObserverHandle) {
        fun c() = real.dispose()
    }
}
