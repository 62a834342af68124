// Stand-in for DragEvent.DragStopped under its R8 name t.r_2: a the packed velocity.
package t

class r_2(@JvmField val a: Long)
