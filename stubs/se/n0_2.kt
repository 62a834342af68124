// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under its R8 name se.n0_2:
// a = Eagerly, b = Lazily.
package se

import kotlinx.coroutines.flow.SharingStarted

object n0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
    @JvmField val b: SharingStarted = SharingStarted.Lazily
}
