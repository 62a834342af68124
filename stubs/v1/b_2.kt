// Stand-in for VelocityTracker1D under its R8 name v1.b_2: c its samples (v1.a_2), b the next slot;
// a(time, value) adds a sample, b(maximumVelocity) the velocity over the samples, capped at maximumVelocity.
package v1

class b_2 {
    @JvmField val c: Array<a_2?> = arrayOfNulls(20)
    @JvmField var b = 0

    fun a(time: Long, value: Float) {
        c[b] = a_2(time, value)
        b = (b + 1) % c.size
    }

    fun b(maximumVelocity: Float): Float {
        val samples = c.filterNotNull().sortedBy { it.a }
        if (samples.size < 2) return 0.0f
        val first = samples.first()
        val last = samples.last()
        if (last.a == first.a) return 0.0f
        val velocity = (last.b - first.b) / (last.a - first.a) * 1000.0f
        return velocity.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
