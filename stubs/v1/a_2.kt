// Stand-in for VelocityTracker's DataPointAtTime under its R8 name v1.a_2: a its time, b its value.
package v1

class a_2(@JvmField val a: Long, @JvmField val b: Float)
