// Stand-in for Compose's VelocityTracker under its R8 name ha.k_2: b, c its x and y trackers (v1.b_2), a the
// time of the last change added.
package ha

class k_2 {
    @JvmField val b = v1.b_2()
    @JvmField val c = v1.b_2()
    @JvmField var a = 0L
}
