// Stand-in for Compose's BroadcastFrameClock under its R8 name p0.g_2: v its lock, x the frame awaiters
// (p0.f), z the count of awaiters the next frame waits for (read by DispatchingLambda kind 10).
package p0

class g_2 {
    @JvmField val v = Any()
    @JvmField val x: MutableList<f> = ArrayList()
    @JvmField val z = java.util.concurrent.atomic.AtomicInteger(0)
}
