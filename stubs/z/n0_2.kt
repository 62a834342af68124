// Stand-in for z.n0_2, an R8 class whose identity no call shows: its one use
// (StateUpdateCoroutine.updateSourceAfterDelay) hands it a delay through I.f(ms). I is an int
// state (f = write).
package z

class n0_2(@JvmField val I: IntValue = IntValue()) {
    class IntValue : p0.z0_2() {
        fun f(value: Int) = k(value)
    }
}
